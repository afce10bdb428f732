// Stands in for the build's holder of kotlin.Unit.INSTANCE.
package n7;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
