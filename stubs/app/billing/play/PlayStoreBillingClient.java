// Stand-in for the Play Billing library's client implementation, under the name and with the fields
// and internal members (E, B, F, H, G) that the app's code reads. There is no Play Store here: the
// "service" is an in-process store of this user's purchases, which holds none until a test adds one
// with addPurchase. Queries answer from it, and a purchase flow ends without a purchase.
package app.billing.play;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import app.billinglog.BillingLogger;
import m2.c0_2;

public class PlayStoreBillingClient extends BillingClient {
    /** The store's record of this user's purchases, shared by every client. */
    public static final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());

    /** Test hook: the user owns an unacknowledged, unsigned purchase of the product. */
    public static Purchase addPurchase(String productId) throws JSONException {
        String json = new JSONObject().put("productIds", new JSONArray().put(productId))
                .put("purchaseToken", "token-" + productId + "-" + purchases.size())
                .put("purchaseState", 1).put("acknowledged", false).toString();
        Purchase purchase = new Purchase(json, "");
        purchases.add(purchase);
        return purchase;
    }

    public final Context context;
    public final BroadcastManager broadcastManager;
    public BillingServiceConnection serviceConnection;
    public List<Purchase> service;
    public ExecutorService executor;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int clientState;
    /** Whether acknowledging and product details queries are supported. */
    public boolean B = true;
    public boolean F = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PlayStoreBillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.broadcastManager = new BroadcastManager(listener);
    }

    /** Hands the purchases-updated results of a purchase flow to the app's listener until destroyed. */
    public static final class BroadcastManager {
        private PurchasesUpdatedListener listener;

        BroadcastManager(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        void post(BillingResult result, List<Purchase> purchases) {
            if (listener != null) {
                listener.onPurchasesUpdated(result, purchases);
            }
        }

        public void destroy() {
            listener = null;
        }
    }

    @Override
    public boolean isReady() {
        return clientState == 2 && service != null && serviceConnection != null;
    }

    public boolean E() {
        return isReady();
    }

    public Handler F() {
        return handler;
    }

    /** The result for a call that could not be handed to the service. */
    public BillingResult G() {
        return clientState == 0 || clientState == 3 ? c0_2.j : c0_2.error;
    }

    /** Runs task on the client's executor; onTimeout runs on handler if it is not done by then. */
    public Future<?> H(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            return null;
        }
        Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            BillingLogger.logWarning("BillingClient", "The call could not be handed to the service.", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(c0_2.ok);
            return;
        }
        clientState = 1;
        executor = Executors.newSingleThreadExecutor();
        serviceConnection = new BillingServiceConnection(this, listener);
        handler.post(() -> serviceConnection.onServiceConnected(null, null));
    }

    @Override
    public void endConnection() {
        broadcastManager.destroy();
        if (serviceConnection != null) {
            synchronized (serviceConnection.lock) {
                serviceConnection.listener = null;
                serviceConnection.disconnected = true;
            }
        }
        serviceConnection = null;
        service = null;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        clientState = 3;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return c0_2.j;
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        boolean owned = false;
        for (Purchase purchase : service) {
            owned |= purchase.getProducts().contains(productId);
        }
        // The user leaves the purchase screen without buying; Play refuses to sell what is owned.
        BillingResult result = owned ? c0_2.owned : c0_2.canceled;
        handler.post(() -> broadcastManager.post(result, null));
        return c0_2.ok;
    }

    /** The store's side of acknowledging: marks the purchase with the token acknowledged. */
    public BillingResult acknowledge(String purchaseToken) throws JSONException {
        synchronized (purchases) {
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = purchases.get(i);
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    purchases.set(i, new Purchase(new JSONObject(purchase.getOriginalJson()).put("acknowledged", true).toString(), purchase.getSignature()));
                    return c0_2.ok;
                }
            }
        }
        return c0_2.notOwned;
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!E()) {
            listener.onQueryPurchasesResponse(c0_2.j, new ArrayList<>());
        } else if (H(() -> {
            listener.onQueryPurchasesResponse(c0_2.ok, new ArrayList<>(service));
            return null;
        }, 30000L, () -> listener.onQueryPurchasesResponse(c0_2.timeout, new ArrayList<>()), F()) == null) {
            listener.onQueryPurchasesResponse(G(), new ArrayList<>());
        }
    }
}
