// Stand-in for a Mobile Ads SDK call made on a listener (q4.ListenerCallback).
package q4;

public interface ListenerCallback {
    void notifyTarget(Object listener);
}
