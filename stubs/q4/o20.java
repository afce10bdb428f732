// Stand-in for the Mobile Ads SDK's internal native ad (shortened name q4.o20): the one plain ad the
// stand-in serves, with fixed texts and a solid icon.
package q4;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class o20 extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private n20 icon;

    public o20(String headline, String body, String callToAction, n20 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public static o20 plain() {
        return new o20("Test ad", "A plain native ad, served without a network.", "Open", new n20(new ColorDrawable(0xFF9E9E9E)));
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
