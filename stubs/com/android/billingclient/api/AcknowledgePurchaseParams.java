// Stand-in for the Play Billing library's AcknowledgePurchaseParams (not served by any registry);
// a is the purchase token, under the name the app's code reads.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String a;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String a;

        public Builder setPurchaseToken(String purchaseToken) {
            a = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            if (a == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.a = a;
            return params;
        }
    }
}
