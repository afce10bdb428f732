/*
 * Seeds the static purchases list in PlayStoreBillingClient with an ad-free purchase carrying a
 * foreign signature, connects a repository as the activity does, and uses a Room purchase database
 * on the test application. It then checks that the product details load and ads stay on, that
 * launching a purchase leaves the purchase unacknowledged, and that clearing the billing view
 * model ends the connection.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.synorio.maldictionary.billing.BillingViewModel;
import com.synorio.maldictionary.billing.localdb.LocalBillingDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.billing.play.PlayStoreBillingClient;
import app.event.ClearEvent;

/** The entitlement, from the billing connection through the purchase check to the purchase database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingRepositoryTest {
    private static final String AD_FREE = "com.maldictionary.adfree";
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Destructive fallback makes a schema change wipe the database rather than fail. tearDown
     * closes it.
     */
    private final LocalBillingDatabase database = Room.databaseBuilder(context, LocalBillingDatabase.class, "purchase-db")
            .fallbackToDestructiveMigration().build();

    @After
    public void tearDown() {
        // The purchases list is static, so clearing it stops one test's seeded purchase from
        // reaching the next.
        PlayStoreBillingClient.purchases.clear();
        database.close();
    }

    /** As MainActivity starts the repository: a client with it as the listener, then the connection. */
    private BillingRepository connect() {
        BillingRepository repository = new BillingRepository(context, database);
        // The repository is its own purchases listener, so updates from a purchase flow come back
        // into it.
        repository.setBillingClient(BillingClient.newBuilder(context).enablePendingPurchases().setListener(repository).build());
        repository.connectToBillingService();
        return repository;
    }

    private static LiveData<ClearEvent> observed(BillingRepository repository) {
        LiveData<ClearEvent> premium = repository.getPremiumVersion();
        // An empty forever-observer keeps the LiveData active so it delivers values. It is never
        // removed.
        premium.observeForever(value -> { });
        return premium;
    }

    /**
     * Polls every 10 ms for up to 10 s. It idles the main looper between polls so posted callbacks
     * and LiveData updates run, and fails when time runs out.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Idles the main looper for about half a second, for steps that leave nothing to wait on.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void anUnverifiedPurchaseLeavesTheAppFreeAndThePurchaseFlowBuysNothing() throws Exception {
        // the store holds the ad-free product with a signature that is not the store's
        PlayStoreBillingClient.purchases.add(new Purchase("{\"productIds\":[\"" + AD_FREE + "\"],"
                + "\"purchaseToken\":\"forged\",\"purchaseState\":1,\"acknowledged\":false}", "c2lnbmF0dXJl"));
        BillingRepository repository = connect();
        LiveData<ClearEvent> premium = observed(repository);
        // Both the product details and the first entitlement value must arrive before anything is
        // asserted.
        waitFor(() -> repository.getProductDetails() != null && premium.getValue() != null);
        assertEquals(AD_FREE, repository.getProductDetails().getProductId());
        assertFalse(premium.getValue().adsRemoved);

        // Play refuses to sell what the user owns; the purchases are asked for again, and refused again
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        repository.launchBillingFlow(activity);
        settle();
        assertFalse(premium.getValue().adsRemoved);
        assertFalse(PlayStoreBillingClient.purchases.get(0).isAcknowledged());

        // Clearing a view model built on the repository must end the billing connection, leaving
        // the client not ready.
        new BillingViewModel(repository).onCleared();
        assertFalse(repository.playStoreBillingClient.isReady());
        assertEquals(3, repository.playStoreBillingClient.clientState);
    }
}
