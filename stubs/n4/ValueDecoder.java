// Stands for kotlin-stdlib's ResultKt under a shortened name (static calls only): decode turns a
// failure cause into a failed Result's value.
package n4;

import kotlin.ResultKt;

public final class ValueDecoder {
    private ValueDecoder() {
    }

    public static Object decode(Throwable cause) {
        return ResultKt.createFailure(cause);
    }
}
