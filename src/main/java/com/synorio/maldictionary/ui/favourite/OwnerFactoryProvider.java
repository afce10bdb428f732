package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.p;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.g1_2;

import n7.c_2;

import v7.a_2;

import w7.i_2;

public final class OwnerFactoryProvider extends i_2 implements a_2 {

    public final p fragment;
    public final c_2 owner;

    public OwnerFactoryProvider(p fragment, c_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override public final Object c() {
        g1_2 storeOwner = n4.a_2.a(owner);
        c1_2.b_2 factory;
        // The owner's own factory is preferred. If the owner is not androidx.lifecycle.p, or its
        // n() returns null, the fragment's n() is used instead.
        androidx.lifecycle.p hasDefaultViewModelProviderFactory = storeOwner
                instanceof androidx.lifecycle.p ? (androidx.lifecycle.p) storeOwner : null;
        factory = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.n();
        if (factory == null) {
            factory = fragment.n();
        }
        return factory;
    }
}
