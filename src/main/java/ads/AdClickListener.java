/*
 * Forwards each click on the attached view to the stored callback, invoking it once per click with
 * no arguments and ignoring the view itself.
 */
package ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AdClickListener implements View.OnClickListener {
    public final Function0 onAdClick;

    public AdClickListener(Function0 callback) {
        onAdClick = callback;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(onAdClick, "$onAdClick");
        onAdClick.invoke();
    }
}
