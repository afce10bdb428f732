// Stands in for a Mobile Ads SDK internal merged handler class (shortened name te0) whose kind
// picks its behaviour.
package q4;

public final class te0 {
    public final int kind;

    public te0(int kind) {
        this.kind = kind;
    }
}
