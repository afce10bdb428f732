package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.p;

import n7.c_2;

import v7.a_2;

import w7.i_2;

public final class OwnerExtrasProvider extends i_2 implements a_2 {

    public final c_2 owner;

    public OwnerExtrasProvider(c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override public final Object c() {
        g1_2 storeOwner = n4.a_2.a(owner);
        // An owner that is not androidx.lifecycle.p, or that returns null extras, falls back to
        // d1.a_2.a_3.b, so null never comes back.
        p factoryOwner = storeOwner instanceof p ? (p) storeOwner : null;
        d1.a_2 extras = factoryOwner == null ? null : factoryOwner.o();
        return extras == null ? d1.a_2.a_3.b : extras;
    }
}
