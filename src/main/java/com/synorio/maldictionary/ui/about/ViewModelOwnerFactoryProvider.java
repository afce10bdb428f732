package com.synorio.maldictionary.ui.about;

import androidx.activity.ComponentActivity;

import v7.a_2;

import w7.i_2;

public final class ViewModelOwnerFactoryProvider extends i_2 implements a_2 {

    public final ComponentActivity activity;

    public ViewModelOwnerFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Asks the activity for its extras when invoked; the constructor only keeps the reference.
     */
    @Override public final Object c() {
        return activity.getDefaultViewModelCreationExtras();
    }

}
