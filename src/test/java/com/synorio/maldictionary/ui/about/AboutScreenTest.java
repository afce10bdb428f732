/*
 * Exercises the about screen reached through the main drawer. open starts the app, chooses the
 * drawer's about item and builds AboutActivity from the intent that the main activity started. tap
 * clicks a row by its text and returns the intent the about activity started, which the tests
 * compare with string resources. Purchases added to the billing client's static list are cleared
 * after every test, so none carry into the next one.
 */
package com.synorio.maldictionary.ui.about;

import static com.synorio.maldictionary.AppScreen.idle;
import static com.synorio.maldictionary.AppScreen.start;
import static com.synorio.maldictionary.AppScreen.tapText;
import static com.synorio.maldictionary.AppScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.billing.play.PlayStoreBillingClient;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The about screen, opened from the drawer: each row and menu item does its action. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    private AboutActivity about;

    private void open() {
        MainActivity main = start();
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_about, 0);
        idle();
        // Robolectric records started intents instead of launching them, so the recorded intent is
        // taken and the activity is built from it.
        about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
    }

    private Intent tap(String row) {
        tapText(about.binding.getRoot(), row);
        // Each call takes the next recorded intent, so every tap is paired with the intent that
        // this tap started.
        return shadowOf(about).getNextStartedActivity();
    }

    private void assertOpens(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @After
    public void emptyTheStore() {
        PlayStoreBillingClient.purchases.clear();
    }

    private String appName() {
        return about.binding.appNameView.getText().toString();
    }

    @Test
    public void showsTheNameVersionAndTheFreeStateThoughTheStoreHoldsAnUnsignedPurchase() throws Exception {
        PlayStoreBillingClient.addPurchase("com.maldictionary.adfree");
        open();
        // The name text gets its suffix after the screen appears. Waiting for the comma makes the
        // assertion see the final text, even with a purchase in the store.
        waitFor(() -> appName().contains(","));
        assertEquals("English Malayalam Dictionary, free version", appName());
        assertEquals("V2.0.3 (192003)", about.binding.versionView.getText().toString());
    }

    @Test
    public void eachRowAndMenuItemDoesItsAction() {
        open();
        assertOpens(about.getString(R.string.about_website_url), tap("Visit the website"));
        Intent email = tap("Write to us");
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(about.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
        Intent share = tap("Share the app");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertOpens(about.getString(R.string.app_playstore_link), tap("Rate the app"));
        // This row shows a dialog rather than starting an activity, so its returned intent is
        // ignored and the dialog's message is checked instead.
        tap("Support the developer");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(about.getString(R.string.about_support_message), message.getText().toString());
        shadowOf(about).clickMenuItem(R.id.menu_privacy_policy);
        idle();
        assertOpens(about.getString(R.string.about_privacy_policy_url), shadowOf(about).getNextStartedActivity());
        // android.R.id.home is the toolbar's up button. Choosing it must finish the about
        // activity.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
