/*
 * Base binding for a native ad view that includes the native_ad_body layout; it holds that nested
 * binding and the ad view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class AdLayoutBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;

    public final AdContentBinding adContent;
    public final NativeAdView adView;

    public AdLayoutBinding(Object bindingComponent, View root, AdContentBinding adContent, NativeAdView adView) {
        // One observed local field, index 0, used for the included adContent binding.
        super( bindingComponent, root, 1 );
        this.adContent = adContent;
        this.adView = adView;
    }

}
