// Stand-in for a Mobile Ads SDK interface of resettable objects (q4.Reset).
package q4;

public interface Reset {
    void reset();
}
