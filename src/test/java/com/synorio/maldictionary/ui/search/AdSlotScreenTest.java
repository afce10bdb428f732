/*
 * Tests the search screen's ad slot and the drawer's remove-ads item in three cases: unpaid,
 * offline at launch, and with purchases the app refuses. assertThePromotionThenTheAd is the common
 * expectation. The slot first shows the promotion headline and call to action. Three seconds of
 * looper time later, it shows an ad whose text contains "Test ad", and remove-ads stays visible
 * throughout. Purchases put into the billing client's static list are cleared after each test.
 */
package com.synorio.maldictionary.ui.search;

import static com.synorio.maldictionary.AppScreen.start;
import static com.synorio.maldictionary.AppScreen.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import app.billing.play.PlayStoreBillingClient;

import com.android.billingclient.api.Purchase;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.main.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The search screen's ad slot and the drawer's remove-ads item: unpaid, started offline, and with a purchase the app refuses. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotScreenTest {

    @After
    public void forgetPurchases() {
        PlayStoreBillingClient.purchases.clear();
    }

    private static SearchFragment searchScreen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (SearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static FrameLayout adSlot(MainActivity activity) {
        return searchScreen(activity).binding.searchResultsBar.adViewContainer;
    }

    private static boolean removeAdsShown(MainActivity activity) {
        return activity.binding.navigationView.getMenu().findItem(R.id.nav_remove_ads).isVisible();
    }

    /** Waits for what other threads post, without moving the main looper's clock. */
    private static void waitInPlace(BooleanSupplier condition) {
        // Unlike AppScreen.waitFor, this only runs messages already due. The promotion's timer
        // therefore moves only with the explicit idleFor below, so the promotion can be seen
        // before it is replaced.
        for (long now = System.currentTimeMillis(); !condition.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
            if (System.currentTimeMillis() - now > 10_000) throw new AssertionError("the screen did not get there");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The promotion shows with remove-ads in the drawer; 3 s later the native ad takes its place. */
    private static void assertThePromotionThenTheAd(MainActivity activity) {
        FrameLayout slot = adSlot(activity);
        String promotion = activity.getString(R.string.pro_ad_headline);
        waitInPlace(() -> texts(slot).contains(promotion));
        assertTrue(texts(slot).contains(activity.getString(R.string.pro_ad_call_to_action)));
        assertTrue(removeAdsShown(activity));
        // Moves the looper's clock by the three seconds the promotion stays, so the swap to the ad
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The ad may be delivered from another thread, so it is waited for without moving the
        // clock.
        waitInPlace(() -> texts(slot).contains("Test ad"));
        assertFalse(texts(slot).contains(promotion));
        assertTrue(removeAdsShown(activity));
    }

    @Test
    public void unpaidShowsThePromotionThenTheAd() {
        assertThePromotionThenTheAd(start());
    }

    @Test
    public void startedOfflineTheAdsComeOnceTheNetworkDoes() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, the app starts without a connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start();
        SearchViewModel model = searchScreen(activity).getSearchViewModel();
        // Waiting until recents have loaded lets the screen finish starting, so the missing
        // promotion below is not just a screen that is still loading.
        waitInPlace(() -> model.recentsLoaded.getValue() == Boolean.TRUE);
        assertFalse(texts(adSlot(activity)).contains(activity.getString(R.string.pro_ad_headline)));
        // Going online takes two steps. The active network is set for connectivity checks, then
        // each registered network callback is told by hand that a network is available.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        assertThePromotionThenTheAd(activity);
    }

    @Test
    public void anUnsignedOrPendingPurchaseIsRefusedAndTheAdsStay() throws Exception {
        // The store stand-in's purchases carry no signature: the app's check refuses them
        PlayStoreBillingClient.addPurchase("com.maldictionary.adfree");
        // A second purchase of the same product is added, unacknowledged and with an empty
        // signature. The ads must stay for it too.
        PlayStoreBillingClient.purchases.add(new Purchase("{\"productIds\":[\"com.maldictionary.adfree\"],"
                + "\"purchaseToken\":\"pending\",\"purchaseState\":4,\"acknowledged\":false}", ""));
        assertThePromotionThenTheAd(start());
        // Refused purchases must not be acknowledged, so every entry still reports false.
        for (Purchase purchase : PlayStoreBillingClient.purchases) {
            assertFalse(purchase.isAcknowledged());
        }
    }
}
