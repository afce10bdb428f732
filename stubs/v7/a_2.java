// Stands in for the build's name of kotlin.jvm.functions.Function0: c is its invoke.
package v7;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
