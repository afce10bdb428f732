// Stand-in for the Play Billing Kotlin extensions' acknowledge listener (shortened name m2.d_2): it
// completes the deferred result a suspended caller awaits.
package m2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.CompletableDeferred;

public final class d_2 implements AcknowledgePurchaseResponseListener {
    private final CompletableDeferred<BillingResult> deferred;

    public d_2(CompletableDeferred<BillingResult> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        deferred.complete(billingResult);
    }
}
