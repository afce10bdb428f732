// Stand-in for the Mobile Ads SDK's ad event type that ActionHandler hands on (shortened name galdarel.k2_2); no member of it is used.
package galdarel;

public interface k2_2 {
}
