// Stand-in for the Mobile Ads SDK's lite SDK version parcel (shortened name galdarel.p2_2); no member of it is used.
package galdarel;

public final class p2_2 {
}
