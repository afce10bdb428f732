package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;

import v7.a_2;

import w7.i_2;

public final class ViewModelOwnerFactoryProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelOwnerFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object c() {
        // Read from fragment.R() at call time, not from the fragment itself.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
