// Stand-in for the Mobile Ads SDK's shared state holder (shortened name r3.a0_2): t is the state
// that ActionHandler stores under its lock.
package r3;

public class a0_2 {
    public Object t;
}
