package com.synorio.maldictionary.ui.favourite;

import v7.a_2;

import w7.i_2;

public final class OwnerGetter extends i_2 implements a_2 {

    public final a_2 ownerProvider;

    public OwnerGetter(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override public final Object c() {
        // Delegates on every call and keeps no value of its own.
        return ownerProvider.c();
    }

}
