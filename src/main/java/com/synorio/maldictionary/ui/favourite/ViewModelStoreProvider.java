package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.p;
import androidx.lifecycle.f1_2;

import v7.a_2;

import w7.i_2;

public final class ViewModelStoreProvider extends i_2 implements a_2 {

    public final p fragment;

    public ViewModelStoreProvider(p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object c() {
        // Uses fragment.R() rather than the fragment, so the returned store belongs to that
        // object.
        f1_2 store = fragment.R().v();
        return store;
    }
}
