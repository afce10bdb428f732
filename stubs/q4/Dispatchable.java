// Stand-in for a Mobile Ads SDK dispatcher interface (q4.Dispatchable).
package q4;

public interface Dispatchable {
    void dispatch(Object command);
}
