package com.synorio.maldictionary.ui.search;

import static com.synorio.maldictionary.AppScreen.start;
import static com.synorio.maldictionary.AppScreen.texts;
import static com.synorio.maldictionary.AppScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import app.billing.play.PlayStoreBillingClient;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.main.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search screen's ad slot and the drawer's remove-ads item, unpaid and after the ad-free purchase. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotScreenTest {

    @After
    public void forgetPurchases() {
        PlayStoreBillingClient.purchases.clear();
    }

    private static FrameLayout adSlot(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return ((SearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.searchResultsBar.recentContainer;
    }

    private static boolean removeAdsShown(MainActivity activity) {
        return activity.binding.navigationView.getMenu().findItem(R.id.nav_remove_ads).isVisible();
    }

    /** Waits for what other threads post, without moving the main looper's clock. */
    private static void waitInPlace(BooleanSupplier condition) {
        for (long now = System.currentTimeMillis(); !condition.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
            if (System.currentTimeMillis() - now > 10_000) throw new AssertionError("the screen did not get there");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void unpaidShowsThePromotionThenTheAdAndTheAdFreePurchaseRemovesBoth() throws Exception {
        MainActivity activity = start();
        FrameLayout slot = adSlot(activity);
        String promotion = activity.getString(R.string.pro_ad_headline);
        waitInPlace(() -> texts(slot).contains(promotion));
        assertTrue(texts(slot).contains(activity.getString(R.string.pro_ad_call_to_action)));
        assertTrue(removeAdsShown(activity));
        // The native ad is requested 3 s after the promotion shows, and takes its place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitInPlace(() -> texts(slot).contains("Test ad"));
        assertFalse(texts(slot).contains(promotion));

        // The user owns the ad-free product; the next start connects, acknowledges and stores it
        PlayStoreBillingClient.addPurchase("com.maldictionary.adfree");
        MainActivity bought = start();
        waitFor(() -> activity.getString(R.string.you_will_see_no_longer_ads).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PlayStoreBillingClient.purchases.get(0).isAcknowledged());
        // ... and says so; then, and after a restart: no promotion, no ad, no remove-ads
        for (MainActivity screen : new MainActivity[] {bought, start()}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(0, adSlot(screen).getChildCount());
            assertFalse(removeAdsShown(screen));
        }
    }
}
