// Stand-in for the argument checks of the measurement SDK's script engine (v4.ArgumentChecks).
package v4;

import java.util.List;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Fails unless the function got exactly count arguments. */
    public static void checkArgs(String function, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s takes %d arguments, got %d",
                    function, count, arguments.size()));
        }
    }
}
