package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.p;

import v7.a_2;

import w7.i_2;

public final class ViewModelOwnerFactoryProvider extends i_2 implements a_2 {

    public final p fragment;

    public ViewModelOwnerFactoryProvider(p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object c() {
        // Read from fragment.R() at call time, not from the fragment itself.
        return fragment.R().o();
    }
}
