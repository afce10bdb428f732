// Stand-in for the Play Billing client's acknowledge timeout (shortened name m2.r_2; kind 0 is the
// only kind the app creates): it answers the listener with a timeout.
package m2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class r_2 implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public r_2(int kind, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(c0_2.timeout);
    }
}
