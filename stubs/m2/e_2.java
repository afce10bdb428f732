// Stand-in for the Play Billing Kotlin extensions' product details listener (shortened name m2.e_2):
// it completes the deferred result a suspended caller awaits.
package m2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProductDetailsResult;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class e_2 implements ProductDetailsResponseListener {
    private final CompletableDeferred<ProductDetailsResult> deferred;

    public e_2(CompletableDeferred<ProductDetailsResult> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        deferred.complete(new ProductDetailsResult(billingResult, productDetailsList));
    }
}
