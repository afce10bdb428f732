// Stands in for a Mobile Ads SDK internal interface (shortened name nk1): a function of one value.
package q4;

public interface nk1 {
    Object c_5(Object o);
}
