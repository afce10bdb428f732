// Stand-in for the Mobile Ads SDK's ad event listener (shortened name q4.dm): c0 takes an event.
package q4;

public interface dm {
    void c0(galdarel.k2_2 event);
}
