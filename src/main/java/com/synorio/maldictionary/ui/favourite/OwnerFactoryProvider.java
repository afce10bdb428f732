/*
 * Chooses the ViewModelProvider.Factory for the favourite view model. It takes the factory from
 * the lazily resolved owner and falls back to the fragment's default factory. In FavouriteFragment
 * the owner is the fragment itself, so either path yields that fragment's default factory.
 */
package com.synorio.maldictionary.ui.favourite;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy owner;

    public OwnerFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        // Reading the owner here resolves the shared owner Lazy if no other supplier has done so
        // yet. The cast assumes the Lazy yields a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        ViewModelProvider.Factory factory;
        // The owner's own factory is preferred. If the owner is not a HasDefaultViewModelProviderFactory, or its
        // getDefaultViewModelProviderFactory() returns null, the fragment's is used instead.
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner
                instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
        factory = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
