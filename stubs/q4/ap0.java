// Stands in for a Mobile Ads SDK internal merged handler class (shortened name ap0) whose kind
// picks its behaviour.
package q4;

public final class ap0 {
    public final int kind;

    public ap0(int kind) {
        this.kind = kind;
    }
}
