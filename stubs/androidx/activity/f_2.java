// Stands in for the build's outline androidx.activity.f_2: a StringBuilder started with a text.
package androidx.activity;

public final class f_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
