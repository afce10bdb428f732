// Stand-in for the Mobile Ads SDK's initialization callback interface (q4.InitializationCallback); its
// binder carries the descriptor MobileAdsSettingStub looks up.
package q4;

import android.os.IInterface;

public interface InitializationCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.initialization.IInitializationCallback";
}
