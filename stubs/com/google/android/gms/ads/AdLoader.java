// Stand-in for the Mobile Ads SDK's AdLoader (not served by any registry). There is no ad network:
// loadAd answers the native ad listener, on the main thread, with one plain native ad
// (q4.InternalNativeAd). Builder.b is the internal builder that the app's code talks to under that
// name.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import q4.InternalNativeAd;
import q4.InternalNativeAdOptions;
import q4.NativeAdListenerWrapper;

public class AdLoader {
    private final NativeAdListenerWrapper nativeAdListener;

    AdLoader(NativeAdListenerWrapper nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * adRequest is ignored, and nothing happens if forNativeAd was never called, while the SDK
     * requests an ad for the builder's ad unit.
     */
    public void loadAd(AdRequest adRequest) {
        if (nativeAdListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> nativeAdListener.listener.onNativeAdLoaded(InternalNativeAd.plain()));
        }
    }

    public static class Builder {
        public final Core b;

        public Builder(Context context, String adUnitId) {
            b = new Core();
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            b.x0(new NativeAdListenerWrapper(listener));
            return this;
        }

        public AdLoader build() {
            return new AdLoader(b.nativeAdListener);
        }
    }

    /** What the builder has been given: the native ad listener and the native ad options. */
    public static final class Core {
        NativeAdListenerWrapper nativeAdListener;
        InternalNativeAdOptions nativeAdOptions;

        public void x0(NativeAdListenerWrapper listener) {
            nativeAdListener = listener;
        }

        public void a4(InternalNativeAdOptions options) {
            nativeAdOptions = options;
        }
    }
}
