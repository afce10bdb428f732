package ui.main;

import android.view.View;

import androidx.activity.o_2;
import androidx.drawerlayout.widget.DrawerLayout;

import w7.h_2;

public final class DrawerListener implements DrawerLayout.d_2 {
    public final androidx.activity.k_2 callback;

    public DrawerListener(o_2 backCallback) {
        this.callback = backCallback;
    }

    @Override
    public final void a(View view, float offset) {
        h_2.e(view, "drawerView");
    }

    @Override
    public final void b() {
    }

    /**
     * c enables the back callback and d disables it, so it takes back presses only between those
     * two calls.
     */
    @Override
    public final void c(View view) {
        h_2.e(view, "drawerView");
        this.callback.b(true);
    }

    @Override
    public final void d(View view) {
        h_2.e(view, "drawerView");
        this.callback.b(false);
    }
}
