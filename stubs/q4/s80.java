// Stands in for a Mobile Ads SDK internal enum-like type (shortened name s80): a named mode.
package q4;

public final class s80 {
    public final String name;

    s80(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
