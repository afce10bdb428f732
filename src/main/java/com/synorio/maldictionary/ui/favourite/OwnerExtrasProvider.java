/*
 * Supplies creation extras for the favourite view model from the lazily resolved owner. The owner
 * Lazy is read on each invoke, and the store and factory suppliers built from the same Lazy share
 * it, so the owner is resolved once on first use.
 */
package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public OwnerExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override public final Object invoke() {
        // The cast throws ClassCastException if the Lazy yields something that is not a
        // ViewModelStoreOwner. In FavouriteFragment it yields the fragment itself.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        // An owner that is not a HasDefaultViewModelProviderFactory, or that returns null extras, falls back to
        // CreationExtras.Empty.INSTANCE, so null never comes back.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        androidx.lifecycle.viewmodel.CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }
}
