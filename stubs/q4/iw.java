// Stands in for the Mobile Ads SDK's media metadata (shortened name iw): its entries (r).
package q4;

public final class iw {
    public final Object[] r;

    public iw(Object[] r) {
        this.r = r;
    }
}
