/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for the activity-scoped search
 * view model in FavouriteFragment. requireActivity() throws IllegalStateException when the
 * fragment is not attached, so the view model must first be read while the fragment is attached.
 */
package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        // Taken from fragment.requireActivity() each time it is called; nothing is cached.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
