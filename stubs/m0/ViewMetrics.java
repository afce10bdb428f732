// Stands for androidx.core's ViewCompat under a shortened name (static calls only): hands on to it.
package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewMetrics {
    private ViewMetrics() {
    }

    public static float getZ(View view) {
        return ViewCompat.getElevation(view);
    }
}
