package com.synorio.maldictionary.ui.about;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Reads the factory anew on each call and caches nothing, so construction before onCreate is
     * allowed.
     */
    @Override public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

}
