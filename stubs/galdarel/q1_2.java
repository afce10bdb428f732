// Stand-in for the Mobile Ads SDK's paid-event listener base (shortened name galdarel.q1_2): K3
// receives each paid-event value.
package galdarel;

public abstract class q1_2 {
    public abstract void K3(w3_2 value);
}
