/*
 * One object is both the row's click listener and the dialog's choice listener, so picks come
 * straight back here. The row click opens a single-choice dialog with the stored index checked,
 * and a pick runs the follow-up steps in the order shown.
 */
package f3;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.common.AppUtilsKt;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.settings.SettingsActivity;

/**
 * The theme row (dark_theme): offers light, dark and the system's theme, then stores the choice as
 * "dark_theme" (its index), shows it in the row's summary and applies it.
 */
public final class ThemeClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public final SettingsActivity activity;

    public ThemeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        @SuppressWarnings("deprecation")
        int checked = PreferenceManager.getDefaultSharedPreferences(activity).getInt("dark_theme", 2);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.settings_theme)
                .setSingleChoiceItems(activity.themeOptions, checked, this)
                .show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // apply writes asynchronously, so the UI does not wait for the disk.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("dark_theme", which).apply();
        activity.binding.titleText.setText(activity.themeOptions[which]);
        dialog.dismiss();
        AppUtilsKt.applyDarkTheme(activity);
    }
}
