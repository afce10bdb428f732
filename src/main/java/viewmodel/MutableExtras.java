package viewmodel;

import w7.h_2;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras extras) {
        super();
        h_2.e(extras, "initialExtras");
        // Copies the given entries into this object's own map.
        this.map.putAll(extras.map);
    }

    public MutableExtras(int unused) {
        // The int argument is ignored. The extras start from Extras.Default.INSTANCE.
        this(Extras.Default.INSTANCE);
    }
}
