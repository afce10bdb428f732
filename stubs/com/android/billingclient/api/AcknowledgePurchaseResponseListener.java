// Stand-in for the Play Billing library's AcknowledgePurchaseResponseListener (not served by any registry).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
