package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.p;
import androidx.lifecycle.c1_2;

import v7.a_2;

import w7.i_2;

public final class ViewModelFactoryProvider extends i_2 implements a_2 {

    public final p fragment;

    public ViewModelFactoryProvider(p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object c() {
        // Taken from fragment.R() each time it is called; nothing is cached.
        c1_2.b_2 factory = fragment.R().n();
        return factory;
    }
}
