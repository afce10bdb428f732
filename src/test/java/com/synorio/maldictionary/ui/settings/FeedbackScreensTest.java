/*
 * Opens each feedback screen the way a user does, through a row of the settings screen. It then
 * picks a type from the screen's grid, fills in the text and presses the send menu item. Finally
 * it checks the e-mail intent that comes out. The expected body is a dashed header with the
 * device, OS and app versions and the chosen type, followed by the user's text.
 */
package com.synorio.maldictionary.ui.settings;

import static com.synorio.maldictionary.AppScreen.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.synorio.maldictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Report an issue and request a feature, from the settings: the type and the text go out as an e-mail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {

    private static <T extends AppCompatActivity> T openFromSettings(String row, Class<T> screen) {
        // Reuses SettingsScreenTest's opener, which starts the main activity and follows the
        // drawer to settings.
        SettingsActivity settings = SettingsScreenTest.openSettings().get();
        tapText(settings.binding.getRoot(), row);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent that settings sent, so any extras it carries
        // reach the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent send(AppCompatActivity activity, int grid, int type, int content, String text) {
        // Send is a menu item, so the screen must have an action bar to show it.
        assertNotNull(activity.getSupportActionBar());
        GridView types = activity.findViewById(grid);
        // Selects the type by grid position; the view, position and id passed are all those of
        // that child.
        types.performItemClick(types.getChildAt(type), type, type);
        ((EditText) activity.findViewById(content)).setText(text);
        shadowOf(activity).clickMenuItem(R.id.send);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        return email;
    }

    private static String header(String type) {
        // The version part is fixed at 2.0.3 (192003), so this string must change whenever the
        // app's version does.
        return "----------------------------\nDevice: " + Build.BRAND + " " + Build.MODEL
                + "\nDevice OS Version: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")\n"
                + "App Version: 2.0.3 (192003)\nType: " + type + "\n----------------------------\n\n";
    }

    @Test
    public void reportSendsTheHeaderTheChosenTypeAndTheText() {
        ReportIssueActivity activity = openFromSettings("Report an issue", ReportIssueActivity.class);
        // Position 2 in the report grid is expected to carry the type "Bug".
        Intent email = send(activity, R.id.report_type, 2, R.id.report_content, "It crashes");
        assertEquals("Malayalam Dictionary - Report an Issue", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(header("Bug") + "It crashes", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void requestWithoutTextStillSendsTheHeader() {
        RequestFeatureActivity activity = openFromSettings("Request a feature", RequestFeatureActivity.class);
        // With empty text the body is the header alone, still ending in its blank line.
        Intent email = send(activity, R.id.request_type, 1, R.id.request_content, "");
        assertEquals("Malayalam Dictionary - Request a Feature", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(header("Content"), email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
