/*
 * Returns the fragment it was given, making that fragment the owner whose store, extras and
 * factory the favourite view model uses.
 */
package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        return fragment;
    }
}
