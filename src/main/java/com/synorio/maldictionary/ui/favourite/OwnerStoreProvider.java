/*
 * Supplies the ViewModelStore of the lazily resolved owner, so a view model created with it is
 * kept in that owner's store. With the fragment as owner, it is scoped to that fragment.
 */
package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public OwnerStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        return store;
    }
}
