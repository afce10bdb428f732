/*
 * CreationExtras whose map starts as a copy of another extras' entries, read back by key through
 * get.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends CreationExtras {
    public MutableExtras(CreationExtras extras) {
        super();
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        // putAll copies the entries at construction time, so later changes to the source map do
        // not show up here.
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    public MutableExtras(int unused) {
        // The int argument is ignored. The extras start from CreationExtras.Empty.INSTANCE.
        this(CreationExtras.Empty.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        // An absent key gives null. The unchecked cast assumes each key was stored with a value of
        // its type.
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
