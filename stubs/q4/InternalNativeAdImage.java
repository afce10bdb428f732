// Stand-in for the Mobile Ads SDK's internal native ad image (q4.InternalNativeAdImage).
package q4;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class InternalNativeAdImage extends NativeAd.Image {
    private final Drawable drawable;

    public InternalNativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
