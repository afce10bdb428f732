// Stands in for the Mobile Ads SDK's media seek table (shortened name e8_2): sample positions (a)
// and their byte offsets (b).
package q4;

public final class e8_2 {
    public final long[] a;
    public final long[] b;

    public e8_2(long[] a, long[] b) {
        this.a = a;
        this.b = b;
    }
}
