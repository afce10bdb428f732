// Stand-in for the Mobile Ads SDK's paid-event listener interface (shortened name galdarel.r1_2); no member of it is used.
package galdarel;

public interface r1_2 {
}
