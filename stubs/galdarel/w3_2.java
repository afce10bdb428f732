// Stand-in for the Mobile Ads SDK's paid-event value parcel (shortened name galdarel.w3_2); no member of it is used.
package galdarel;

public final class w3_2 {
}
