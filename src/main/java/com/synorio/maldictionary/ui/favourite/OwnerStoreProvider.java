package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import v7.a_2;

import w7.i_2;

public final class OwnerStoreProvider extends i_2 implements a_2 {

    public final Lazy owner;

    public OwnerStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override public final Object c() {
        // Resolves the owner each time it is asked, then returns that owner's store.
        ViewModelStore store = n4.a_2.a(owner).getViewModelStore();
        return store;
    }
}
