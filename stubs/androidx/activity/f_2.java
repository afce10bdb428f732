// Stands in for the build's outline that starts a java.lang.StringBuilder with a text.
package androidx.activity;

public final class f_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
