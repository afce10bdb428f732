// Stand-in for the Mobile Ads SDK's locked-state handler (shortened name q4.k91): d takes a state.
package q4;

public interface k91 {
    void d(Object state);
}
