package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.f1_2;

import n7.c_2;

import v7.a_2;

import w7.i_2;

public final class OwnerStoreProvider extends i_2 implements a_2 {

    public final c_2 owner;

    public OwnerStoreProvider(c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override public final Object c() {
        // Resolves the owner each time it is asked, then returns that owner's store.
        f1_2 store = n4.a_2.a(owner).v();
        return store;
    }
}
