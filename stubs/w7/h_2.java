// Stands in for the shortened name of kotlin.jvm.internal.Intrinsics (a = areEqual,
// d = checkNotNullExpressionValue, e = checkNotNullParameter,
// h = throwUninitializedPropertyAccessException); hands on to it.
package w7;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
