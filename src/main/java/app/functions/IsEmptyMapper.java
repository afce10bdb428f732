/*
 * Untyped androidx Function whose input must be a List.
 */
package app.functions;

import androidx.arch.core.util.Function;

import java.util.List;

/** Maps a list to whether it is empty. */
public final class IsEmptyMapper implements Function {

    public final int kind;

    public IsEmptyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object list) {
        // An input that is not a List throws ClassCastException; an empty list gives true.
        return ((List) list).isEmpty();
    }
}
