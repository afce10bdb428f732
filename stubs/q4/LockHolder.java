// Stand-in for a Mobile Ads SDK lock holder (q4.LockHolder): lock is the object to lock on.
package q4;

public final class LockHolder {
    public final Object lock = new Object();
}
