// Stand-in for a Mobile Ads SDK command that AppHelpers.dispatch runs (q4.RemoteCallback).
package q4;

public interface RemoteCallback {
    void run();
}
