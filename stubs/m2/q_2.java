// Stand-in for the Play Billing client's acknowledge call to the store (shortened name m2.q_2; kind 0
// is the only kind the app creates): run on the client's executor, it answers the listener.
package m2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

import app.billing.play.PlayStoreBillingClient;

public final class q_2 implements Callable<Object> {
    private final PlayStoreBillingClient client;
    private final AcknowledgePurchaseParams params;
    private final AcknowledgePurchaseResponseListener listener;

    public q_2(int kind, PlayStoreBillingClient client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        listener.onAcknowledgePurchaseResponse(client.acknowledge(params.a));
        return null;
    }
}
