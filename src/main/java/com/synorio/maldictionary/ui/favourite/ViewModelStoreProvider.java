package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import v7.a_2;

import w7.i_2;

public final class ViewModelStoreProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object c() {
        // Uses fragment.R() rather than the fragment, so the returned store belongs to that
        // object.
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        return store;
    }
}
