/*
 * Kotlin no-argument function that adds the prepared native ad view to the owner's container and
 * returns Unit; ClearAndAddAction passes it to AppUtilsKt.fadeIn.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AddNativeViewAction extends Lambda implements Function0 {

    public final NativeAdLoader owner;
    public final NativeAdView nativeAdView;

    public AddNativeViewAction(NativeAdLoader nativeAdLoader, NativeAdView nativeAdView) {
        super(0);
        this.owner = nativeAdLoader;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public final Object invoke() {
        owner.container.addView(nativeAdView);
        return Unit.INSTANCE;
    }
}
