// Stand-in for the Mobile Ads SDK's ad-inspector-closed listener interface
// (galdarel.AdInspectorClosedListener); its binder carries the descriptor MobileAdsSettingStub
// looks up.
package galdarel;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener";
}
