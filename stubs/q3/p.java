// Stands in for a Mobile Ads SDK internal interface (shortened name p): a component told to act
// through z2.
package q3;

public interface p {
    void z2();
}
