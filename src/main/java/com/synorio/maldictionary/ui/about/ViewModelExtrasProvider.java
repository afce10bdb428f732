/*
 * Wraps an activity as a zero-argument Kotlin function that returns its default CreationExtras,
 * for view-model creation that takes the extras as a function.
 */
package com.synorio.maldictionary.ui.about;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelExtrasProvider(ComponentActivity activity) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.activity = activity;
    }

    /**
     * Asks the activity for its extras when invoked; the constructor only keeps the reference.
     */
    @Override public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }

}
