package androidx.activity;

import android.view.View;

/**
 * Binding adapter for the layouts' visibility flags: a view shows when its flag is true and
 * takes no room when it is false.
 */
public final class r_2 {

    private r_2() {
    }

    public static void h(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
