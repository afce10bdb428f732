/*
 * Holder for one static binding adapter method.
 */
package app.binding;

import android.view.View;

/**
 * Binding adapter for the layouts' visibility flags: a view shows when its flag is true and
 * takes no room when it is false.
 */
public final class VisibilityBindingAdapter {

    /**
     * Private, so no instances can be made outside the class.
     */
    private VisibilityBindingAdapter() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
