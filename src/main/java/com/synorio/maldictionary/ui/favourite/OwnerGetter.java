/*
 * Forwards to the wrapped supplier so it can back a Kotlin Lazy. With LazyThreadSafetyMode.NONE in
 * the fragment, it runs on that Lazy's first getValue.
 */
package com.synorio.maldictionary.ui.favourite;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerGetter extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public OwnerGetter(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override public final Object invoke() {
        return ownerProvider.invoke();
    }

}
