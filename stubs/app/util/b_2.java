// Stands in for kotlin.LazyKt.lazy under its shortened name, unsynchronized as fragment-ktx uses it.
package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class b_2 {

    private b_2() {
    }

    public static Lazy b(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
