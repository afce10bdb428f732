// Stand-in for the Play Billing client's connection to the store's service, with the fields the
// app's code reads (lock, listener, disconnected). Connecting hands the client the in-process store.
package app.billing.play;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

import m2.c0_2;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public BillingClientStateListener listener;
    public boolean disconnected;
    private final PlayStoreBillingClient client;

    BillingServiceConnection(PlayStoreBillingClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (lock) {
            if (disconnected) {
                return;
            }
            client.service = PlayStoreBillingClient.purchases;
            client.clientState = 2;
            if (listener != null) {
                listener.onBillingSetupFinished(c0_2.ok);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (lock) {
            client.service = null;
            client.clientState = 0;
            if (listener != null) {
                listener.onBillingServiceDisconnected();
            }
        }
    }
}
