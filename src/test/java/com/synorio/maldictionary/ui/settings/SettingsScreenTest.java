/*
 * Opens the settings screen through the main activity's drawer and checks what it does. Choosing a
 * theme in its dialog stores the choice in the default shared preferences, updates the summary and
 * sets AppCompat's global night mode, and recreation reads the choice back. Every other row starts
 * an intent, which is checked by its target or contents. openSettings is also used by
 * FeedbackScreensTest, so it stays static and package-visible.
 */
package com.synorio.maldictionary.ui.settings;

import static com.synorio.maldictionary.AppScreen.idle;
import static com.synorio.maldictionary.AppScreen.start;
import static com.synorio.maldictionary.AppScreen.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.about.AboutActivity;
import com.synorio.maldictionary.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen, opened from the drawer: the theme choice and the rows' actions (report and
 * request in FeedbackScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    static ActivityController<SettingsActivity> openSettings() {
        MainActivity main = start();
        // Fires the drawer's settings item as a tap would; Robolectric only records the activity
        // this starts, so SettingsActivity is built from that recorded intent.
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        idle();
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @After
    public void followTheSystemAgain() {
        // The default night mode is static and process-wide, so without this reset a test that
        // chose dark would leave later tests in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static String summary(SettingsActivity settings) {
        return settings.binding.titleText.getText().toString();
    }

    @Test
    public void theThemeChoiceIsStoredShownAppliedAndKeptAfterRecreation() {
        ActivityController<SettingsActivity> controller = openSettings();
        assertEquals("Follow the system", summary(controller.get()));
        tapText(controller.get().binding.getRoot(), "Theme");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 in the theme list is expected to be Dark.
        dialog.getListView().performItemClick(null, 1, 1);
        idle();
        // Reading with a default of 2 means a missing key would give 2, so getting 1 proves the
        // choice was written.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(controller.get()).getInt("dark_theme", 2));
        assertEquals("Dark", summary(controller.get()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Recreation builds a new activity, so its summary can only come from the stored choice.
        controller.recreate();
        assertEquals("Dark", summary(controller.get()));
    }

    private static Intent tap(SettingsActivity settings, String row) {
        tapText(settings.binding.getRoot(), row);
        // Each tap is expected to start one intent, and the one recorded most recently is
        // returned.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void theRowsOpenTheirScreensAndActions() {
        SettingsActivity settings = openSettings().get();
        assertEquals(AboutActivity.class.getName(), tap(settings, "About").getComponent().getClassName());
        Intent rate = tap(settings, "Rate the app");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(settings.getString(R.string.app_playstore_link), rate.getDataString());
        Intent share = tap(settings, "Share the app");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent carries the
        // app's name and store link as plain text.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.app_name) + ": " + settings.getString(R.string.app_playstore_link),
                shared.getStringExtra(Intent.EXTRA_TEXT));
        // The seventh row shows the version name.
        assertEquals("2.0.3", settings.binding.rowSeven.getText().toString());
    }
}
