// Stands in for a Mobile Ads SDK internal interface (shortened name pp0): a consumer of one value.
package q4;

public interface pp0 {
    void c(Object o);
}
