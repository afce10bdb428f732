/*
 * Receives a loaded native ad and either destroys it at once or installs it as the owner's current
 * ad, destroying the one it replaces. When installing, it inflates the native ad layout and fills
 * the icon, headline, body and call-to-action views from the ad. It registers each filled view
 * with the NativeAdView and then binds the ad to that view. The owner's container is faded from
 * fully opaque to transparent over 150 ms. An AnimatorEndListener wrapping ClearAndAddAction is
 * set on that animation, and ClearAndAddAction swaps the new ad view into the container.
 */
package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.binding.AdContentBinding;
import app.binding.AdLayoutBinding;
import app.common.AnimatorEndListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdLoader owner;
    /**
     * When true, a loaded ad is destroyed on arrival and neither the owner's current ad nor its
     * container is touched.
     */
    public final boolean destroyOnly;

    public AdLoadCallback(boolean destroyOnly, NativeAdLoader nativeAdLoader) {
        this.destroyOnly = destroyOnly;
        this.owner = nativeAdLoader;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (destroyOnly) {
            nativeAd.destroy();
            return;
        }
        // The ad being replaced is destroyed before the new one is stored, so the owner holds a
        // reference to only the newest ad.
        NativeAd previousAd = owner.adLoader;
        if (previousAd != null) {
            previousAd.destroy();
        }
        owner.adLoader = nativeAd;
        LayoutInflater inflater = owner.inflater;
        // Inflated with no parent and left unattached; AddNativeViewAction adds the view to the
        // container later.
        AdLayoutBinding nativeAdBinding = (AdLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.native_ad_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(nativeAdBinding, "inflate(layoutInflater)");
        NativeAdView nativeAdView = nativeAdBinding.adView;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdBinding.nativeAdView");
        AdContentBinding adContentBinding = nativeAdBinding.adContent;
        Intrinsics.checkNotNullExpressionValue(adContentBinding, "nativeAdBinding.nativeAdContent");
        ImageView iconView = adContentBinding.adIcon;
        NativeAd.Image nativeAdIcon = nativeAd.getIcon();
        Intrinsics.checkNotNullExpressionValue(iconView, "");
        // With no icon the view is hidden rather than left showing an earlier image.
        if (nativeAdIcon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(nativeAdIcon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }
        nativeAdView.setIconView(iconView);
        TextView headlineView = adContentBinding.adHeadline;
        headlineView.setText(nativeAd.getHeadline());
        nativeAdView.setHeadlineView(headlineView);
        TextView bodyView = adContentBinding.adBody;
        String bodyText = nativeAd.getBody();
        String storeText = nativeAd.getStore();
        String advertiserText = nativeAd.getAdvertiser();
        // Body text is preferred, then store, then advertiser, and the first non-null one fills
        // the single body TextView under the matching role. For example, an ad with no body but a
        // store name shows the store and registers the view as the store view. With none of the
        // three, the text is emptied and no role is registered.
        if (bodyText != null) {
            bodyView.setText(bodyText);
            nativeAdView.setBodyView(bodyView);
        } else if (storeText != null) {
            bodyView.setText(storeText);
            nativeAdView.setStoreView(bodyView);
        } else if (advertiserText != null) {
            bodyView.setText(advertiserText);
            nativeAdView.setAdvertiserView(bodyView);
        } else {
            bodyView.setText("");
        }
        TextView callToActionView = adContentBinding.adCallToAction;
        callToActionView.setText(nativeAd.getCallToAction());
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setNativeAd(nativeAd);
        View nativeAdContainer = owner.container;
        ClearAndAddAction clearAndAddAction = new ClearAndAddAction(owner, nativeAdView);
        Intrinsics.checkNotNullParameter(nativeAdContainer, "<this>");
        // Alpha is reset to 1 first, so the fade-out always runs the full range from opaque to
        // transparent, even if an earlier fade left the container partly faded.
        nativeAdContainer.setAlpha(1.0F);
        ViewPropertyAnimator alphaAnimator = nativeAdContainer.animate().alpha(0.0F).setDuration(150L);
        alphaAnimator.setListener(new AnimatorEndListener(clearAndAddAction));
    }
}
