// Stands in for the build's name of kotlin.jvm.functions.Function1: l is its invoke.
package v7;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R l(P p);

    @Override
    default R invoke(P p) {
        return l(p);
    }
}
