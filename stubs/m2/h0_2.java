// Stand-in for the Play Billing client's product details call to the store (shortened name m2.h0_2;
// kind 0 is the only kind the app creates): the store lists each in-app product asked for.
package m2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.billing.play.PlayStoreBillingClient;

public final class h0_2 implements Callable<Object> {
    private final QueryProductDetailsParams params;
    private final ProductDetailsResponseListener listener;

    public h0_2(int kind, PlayStoreBillingClient client, QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (BillingClient.ProductType.INAPP.equals(product.productType)) {
                // Every ID gets details, known or not, always with OK, while the library returns
                // only products the Play Store has.
                details.add(new ProductDetails(product.productId));
            }
        }
        listener.onProductDetailsResponse(c0_2.ok, details);
        return null;
    }
}
