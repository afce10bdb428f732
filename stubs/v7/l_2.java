// Stands in for the shortened name of kotlin.jvm.functions.Function1 (l = invoke): a one-argument
// function that Kotlin code can call as a Function1.
package v7;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R l(P p);

    @Override
    default R invoke(P p) {
        return l(p);
    }
}
