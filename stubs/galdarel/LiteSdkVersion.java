// Stand-in for the Mobile Ads SDK's lite SDK version (galdarel.LiteSdkVersion), the type
// AdapterInfo.getLiteSdkVersion returns; no member of it is used.
package galdarel;

public final class LiteSdkVersion {
}
