/*
 * Base binding for a native ad layout whose root is the ad view; it observes no fields and keeps
 * only that view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {

    public final NativeAdView adView;

    public NativeAdBinding(Object bindingComponent, View root, NativeAdView nativeAdView) {
        super( bindingComponent, root, 0 );
        this.adView = nativeAdView;
    }
}
