package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;

import v7.a_2;

import w7.i_2;

public final class OwnerProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object c() {
        // Returns the fragment itself, which becomes the owner that OwnerGetter forwards.
        return fragment;
    }
}
