// Stands in for the build's name of kotlin.jvm.internal.Lambda, the base of compiled lambdas.
package w7;

import kotlin.jvm.internal.Lambda;

public abstract class i_2<R> extends Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
