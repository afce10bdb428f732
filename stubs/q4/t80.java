// Stands in for the Mobile Ads SDK internal holder (shortened name t80) of the s80 modes.
package q4;

public final class t80 {
    public static final s80 a = new s80("a");
    public static final s80 c = new s80("c");
    public static final s80 e = new s80("e");
}
