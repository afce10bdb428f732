// Stand-in for the Mobile Ads SDK's initialization callback interface (shortened name q4.qx); its
// binder carries the descriptor MobileAdsSettingStub looks up.
package q4;

import android.os.IInterface;

public interface qx extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.initialization.IInitializationCallback";
}
