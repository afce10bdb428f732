package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import w7.h_2;

public final class MutableExtras extends CreationExtras {
    public MutableExtras(CreationExtras extras) {
        super();
        h_2.e(extras, "initialExtras");
        // Copies the given entries into this object's own map.
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    public MutableExtras(int unused) {
        // The int argument is ignored. The extras start from Extras.Default.INSTANCE.
        this(CreationExtras.Empty.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
