/*
 * Runs the parent's application setup first, then the app's startup initialization.
 */
package com.synorio.maldictionary;

import app.di.HiltApplication;

import app.startup.AppStartup;

public final class MyApplication extends HiltApplication {

    @Override
    public final void onCreate() {
        super.onCreate();
        AppStartup.initialize();
    }
}
