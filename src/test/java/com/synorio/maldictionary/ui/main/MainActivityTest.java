/*
 * Tests the main activity from launch: the start destination and its visible bars, moving between
 * tabs with bottom navigation and how that affects the search bar, the drawer's items and the
 * intents they start, and Back. Each test gets a fresh activity from AppScreen.start. The current
 * destination is read from the navigation controller. Every drawer action is followed by
 * settleDrawer, so the drawer is fully open or closed before it is checked.
 */
package com.synorio.maldictionary.ui.main;

import static com.synorio.maldictionary.AppScreen.idle;
import static com.synorio.maldictionary.AppScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.navigation.Navigation;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.about.AboutActivity;
import com.synorio.maldictionary.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen: toolbar, drawer, bottom navigation and Back, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = start();
    }

    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private View searchBar() {
        return activity.binding.searchView.getRoot();
    }

    @Test
    public void startsOnTheSearchScreenWithToolbarDrawerAndBottomNavigation() {
        assertEquals(R.id.navigation_search, destination());
        assertTrue(activity.binding.toolbar.isShown());
        assertTrue(searchBar().isShown());
        assertEquals(3, activity.binding.bottomNavigation.getMenu().size());
        assertEquals("Search", activity.getSupportActionBar().getTitle().toString());
        // With no purchase made in this test, the remove-ads item is visible at launch.
        assertTrue(activity.binding.navigationView.getMenu().findItem(R.id.nav_remove_ads).isVisible());
    }

    @Test
    public void bottomNavigationMovesBetweenTheScreensAndHidesTheSearchBarOffSearch() {
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_favourite);
        idle();
        assertEquals(R.id.navigation_favourite, destination());
        // Off the search screen the search bar is GONE, not merely invisible.
        assertEquals(View.GONE, searchBar().getVisibility());
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_history);
        idle();
        assertEquals(R.id.navigation_history, destination());
        assertEquals(View.GONE, searchBar().getVisibility());
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_search);
        idle();
        assertEquals(R.id.navigation_search, destination());
        assertTrue(searchBar().isShown());
    }

    /** Lets the drawer's slide run to its end; the host draws no frames that would move it. */
    private void settleDrawer() {
        // Each round advances the main looper and then calls computeScroll by hand, which moves
        // the drawer's slide on as a drawn frame would. Five rounds give the slide repeated steps
        // to reach its end.
        for (int i = 0; i < 5; i++) {
            idle();
            activity.binding.drawerLayout.computeScroll();
        }
    }

    private Intent chooseInDrawer(int item) {
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        settleDrawer();
        // Opening is checked before the item is chosen, so a failure here points at the drawer
        // rather than at the item.
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.binding.navigationView.getMenu().performIdentifierAction(item, 0);
        settleDrawer();
        // Choosing an item must also close the drawer.
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Each drawer item is expected to start one activity, and its intent is returned to the
        // caller.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsDoWhatTheyName() {
        assertEquals(SettingsActivity.class.getName(), chooseInDrawer(R.id.nav_settings).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), chooseInDrawer(R.id.nav_about).getComponent().getClassName());
        Intent share = chooseInDrawer(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text must include the store link from the string resources.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_playstore_link)));
        Intent rate = chooseInDrawer(R.id.nav_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.app_playstore_link), rate.getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerAndOtherwiseLeaves() {
        // At launch the app takes no Back, so the system leaves it
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        settleDrawer();
        // With the drawer open, a Back callback is enabled, so this press closes the drawer
        // instead of finishing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settleDrawer();
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // ... and again once the drawer is closed
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
    }
}
