// Stand-in for the Mobile Ads SDK's response info (shortened name galdarel.u1_2); no member of it is used.
package galdarel;

public interface u1_2 {
}
