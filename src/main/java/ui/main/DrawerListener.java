/*
 * Drawer listener that keeps an OnBackPressedCallback enabled only while the drawer is open. Slide
 * and state-change events do nothing beyond the null check on the drawer view.
 */
package ui.main;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerListener implements DrawerLayout.DrawerListener {
    public final OnBackPressedCallback callback;

    /**
     * The caller owns the callback and registers it. This class only flips its enabled flag and
     * never adds it to or removes it from a dispatcher.
     */
    public DrawerListener(OnBackPressedCallback backCallback) {
        this.callback = backCallback;
    }

    @Override
    public final void onDrawerSlide(View view, float offset) {
        // checkNotNullParameter throws on a null view, even though the method otherwise does
        // nothing.
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    /**
     * onDrawerOpened enables the back callback and onDrawerClosed disables it, so it takes back presses only between those
     * two calls.
     */
    @Override
    public final void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        this.callback.setEnabled(true);
    }

    @Override
    public final void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        this.callback.setEnabled(false);
    }
}
