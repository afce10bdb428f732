// Stands in for dagger.hilt.internal.Preconditions.checkState (hilt-core), under the build's
// shortened name that the Hilt fragment bases call; hands on to the real method.
package androidx.activity;

import dagger.hilt.internal.Preconditions;

public final class s {
    private s() {}

    public static void c(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
