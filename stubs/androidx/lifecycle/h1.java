// Stands in for dagger.internal.Preconditions (dagger), under the build's shortened name that
// app/di/HiltComponents calls; hands on to the real class.
package androidx.lifecycle;

import dagger.internal.Preconditions;

public final class h1 {
    private h1() {}

    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> void b(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
