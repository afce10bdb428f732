package com.synorio.maldictionary.ui.about;

import androidx.activity.ComponentActivity;

import v7.a_2;

import w7.i_2;

public final class ViewModelFactoryProvider extends i_2 implements a_2 {

    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Reads the factory anew on each call and caches nothing, so construction before onCreate is
     * allowed.
     */
    @Override public final Object c() {
        return activity.getDefaultViewModelProviderFactory();
    }

}
