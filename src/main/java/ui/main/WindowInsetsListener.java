/*
 * Insets listener that passes each insets dispatch, with the activity, view and insets, to
 * MainActivity.applyNavHeaderInsets.
 */
package ui.main;

import android.view.View;
import android.view.WindowInsets;

import com.synorio.maldictionary.ui.main.MainActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public WindowInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        MainActivity.applyNavHeaderInsets(this.activity, view, windowInsets);
        // The same insets object is returned, so this listener does not mark them consumed.
        return windowInsets;
    }
}
