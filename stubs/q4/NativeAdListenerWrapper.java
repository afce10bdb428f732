// Stand-in for the Mobile Ads SDK's internal wrapper of a native ad listener
// (q4.NativeAdListenerWrapper).
package q4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
