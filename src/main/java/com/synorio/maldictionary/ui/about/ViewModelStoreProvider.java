/*
 * Supplies the activity's ViewModelStore to ViewModelLazy on demand, so a view model created
 * through it lives in that activity's store across configuration changes.
 */
package com.synorio.maldictionary.ui.about;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override public final Object invoke() {
        return activity.getViewModelStore();
    }

}
