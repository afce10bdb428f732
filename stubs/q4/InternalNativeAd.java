// Stand-in for the Mobile Ads SDK's internal native ad (q4.InternalNativeAd): the one plain ad the
// stand-in serves, with fixed texts and a solid icon.
package q4;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class InternalNativeAd extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private InternalNativeAdImage icon;

    public InternalNativeAd(String headline, String body, String callToAction, InternalNativeAdImage icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public static InternalNativeAd plain() {
        return new InternalNativeAd("Test ad", "A plain native ad, served without a network.", "Open", new InternalNativeAdImage(new ColorDrawable(0xFF9E9E9E)));
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public NativeAd.Image getIcon() {
        return icon;
    }

    @Override
    public void destroy() {
        icon = null;
    }
}
