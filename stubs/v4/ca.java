// Stands in for a Play services measurement internal flag holder (shortened name ca, instance s):
// zza_2 gives the flags, a their numeric value.
package v4;

public final class ca {
    public static final ca s = new ca();

    public volatile long value;

    public ca zza_2() {
        return this;
    }

    public Long a() {
        return value;
    }
}
