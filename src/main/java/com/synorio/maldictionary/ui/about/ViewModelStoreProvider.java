package com.synorio.maldictionary.ui.about;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import v7.a_2;

import w7.i_2;

public final class ViewModelStoreProvider extends i_2 implements a_2 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Asks the activity each time rather than caching, so whatever store the activity holds now is
     * returned.
     */
    @Override public final Object c() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }

}
