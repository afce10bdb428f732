// Stand-in for the Mobile Ads SDK's internal native ad image (shortened name q4.n20).
package q4;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class n20 extends NativeAd.Image {
    private final Drawable drawable;

    public n20(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
