// Stand-in for the Mobile Ads SDK's internal wrapper of a native ad listener (shortened name q4.p20).
package q4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class p20 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public p20(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
