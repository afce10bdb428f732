package ads;

import com.google.android.gms.ads.nativead.NativeAdView;

import n7.k_2;

import w7.i_2;

/**
 * Last step of the ad swap. It adds the new ad view to the owner's container, which
 * ClearAndAddAction has already emptied.
 */
public final class AddNativeViewAction extends i_2 implements v7.a_2 {

    public final NativeAdLoader owner;
    public final NativeAdView nativeAdView;

    public AddNativeViewAction(NativeAdLoader nativeAdLoader, NativeAdView nativeAdView) {
        super(0);
        this.owner = nativeAdLoader;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public final Object c() {
        owner.container.addView(nativeAdView);
        return k_2.a;
    }
}
