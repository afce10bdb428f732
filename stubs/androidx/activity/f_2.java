// Stands in for the shortened name of an R8 outline that starts a StringBuilder with a text (a).
package androidx.activity;

public final class f_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
