package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import v7.a_2;

import w7.i_2;

public final class ViewModelFactoryProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object c() {
        // Taken from fragment.R() each time it is called; nothing is cached.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
