/*
 * Kotlin no-argument function that AdLoadCallback sets as the end step of the container's
 * fade-out. It empties the owner's container, then calls fadeIn on it over 200 ms with an
 * AddNativeViewAction for the new ad view.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.common.AppUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClearAndAddAction extends Lambda implements Function0 {

    public final NativeAdLoader owner;
    public final NativeAdView nativeAdView;

    public ClearAndAddAction(NativeAdLoader nativeAdLoader, NativeAdView nativeAdView) {
        super(0);
        this.owner = nativeAdLoader;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public final Object invoke() {
        // Clearing first keeps the previous ad view from staying next to the new one.
        owner.container.removeAllViews();
        AppUtilsKt.fadeIn(owner.container, 200L, new AddNativeViewAction(owner, nativeAdView));
        return Unit.INSTANCE;
    }
}
