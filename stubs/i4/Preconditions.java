// Stands for play-services-basement's Preconditions under a shortened package (static calls only):
// hands on to it.
package i4;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}
