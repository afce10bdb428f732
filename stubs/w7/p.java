// Stands in for kotlin.jvm.internal.Reflection under its shortened name: a is getOrCreateKotlinClass.
package w7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class p {

    private p() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
