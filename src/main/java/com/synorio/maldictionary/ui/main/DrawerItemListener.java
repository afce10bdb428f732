/*
 * Compares the item id with each drawer menu id in turn; an id that matches none still closes the
 * drawer and returns true.
 */
package com.synorio.maldictionary.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.common.AppUtilsKt;
import app.common.OpenUriAction;

import com.google.android.material.navigation.NavigationView;
import com.synorio.maldictionary.R;
import com.synorio.maldictionary.billing.BillingViewModel;
import com.synorio.maldictionary.ui.about.AboutActivity;
import com.synorio.maldictionary.ui.settings.SettingsActivity;

/**
 * Acts on the drawer's items (settings, remove ads, share, rate, about), then closes the drawer.
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public DrawerItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        } else if (id == R.id.nav_remove_ads) {
            // Same launch as ActivityAction, through the activity's shared BillingViewModel
            // instance.
            new ViewModelProvider(activity).get(BillingViewModel.class).repository.launchBillingFlow(activity);
        } else if (id == R.id.nav_share) {
            // The text is the app name, a colon and a space, then the app_playstore_link string.
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.check_out_this_app_i_have_found))
                    .putExtra(Intent.EXTRA_TEXT,
                            activity.getString(R.string.app_name) + ": " + activity.getString(R.string.app_playstore_link));
            // A null title leaves the chooser with the system's default title.
            activity.startActivity(Intent.createChooser(intent, null));
        } else if (id == R.id.nav_rate) {
            // Parses the same link string that the share text uses.
            AppUtilsKt.handleNoAppFound(activity, new OpenUriAction(Uri.parse(activity.getString(R.string.app_playstore_link))));
        } else if (id == R.id.nav_about) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        }
        // Runs on every path, including after another activity has been started.
        activity.binding.drawerLayout.closeDrawers();
        // Returning true also shows the item as selected in the NavigationView.
        return true;
    }
}
