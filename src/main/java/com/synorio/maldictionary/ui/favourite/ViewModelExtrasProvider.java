/*
 * Returns the host activity's default CreationExtras as a zero-argument function.
 */
package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    /**
     * Keeping the fragment defers the activity lookup; HistoryFragment creates this before it is
     * attached, and requireActivity would throw if invoked while detached.
     */
    public final Fragment fragment;

    public ViewModelExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        // Read from fragment.requireActivity() at call time, not from the fragment itself.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
