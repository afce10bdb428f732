// Stand-in for the Mobile Ads SDK's lock handler (shortened name q4.zg1): r runs under its lock.
package q4;

public interface zg1 {
    void r();
}
