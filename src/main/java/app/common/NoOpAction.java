/*
 * A shared zero-argument function that does nothing and returns Unit.INSTANCE, for use where a
 * Function0 callback is required.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public final static NoOpAction instance = new NoOpAction();
    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
