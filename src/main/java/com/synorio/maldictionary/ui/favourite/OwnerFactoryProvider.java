package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import v7.a_2;

import w7.i_2;

public final class OwnerFactoryProvider extends i_2 implements a_2 {

    public final Fragment fragment;
    public final Lazy owner;

    public OwnerFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override public final Object c() {
        ViewModelStoreOwner storeOwner = n4.a_2.a(owner);
        ViewModelProvider.Factory factory;
        // The owner's own factory is preferred. If the owner is not androidx.lifecycle.p, or its
        // n() returns null, the fragment's n() is used instead.
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner
                instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
        factory = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
