package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import v7.a_2;

import w7.i_2;

public final class OwnerExtrasProvider extends i_2 implements a_2 {

    public final Lazy owner;

    public OwnerExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override public final Object c() {
        ViewModelStoreOwner storeOwner = n4.a_2.a(owner);
        // An owner that is not androidx.lifecycle.p, or that returns null extras, falls back to
        // d1.a_2.a_3.b, so null never comes back.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        androidx.lifecycle.viewmodel.CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }
}
