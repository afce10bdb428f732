package ads;

import android.view.View;

import w7.h_2;

/**
 * Forwards every click to the stored action, the same as ClickHandler with kind 0.
 */
public final class AdClickListener implements View.OnClickListener {
    public final v7.a_2 onAdClick;

    public AdClickListener(v7.a_2 callback) {
        onAdClick = callback;
    }

    @Override
    public final void onClick(View view) {
        v7.a_2 onAdClick = this.onAdClick;
        h_2.e(onAdClick, "$onAdClick");
        onAdClick.c();
    }
}
