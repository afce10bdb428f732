// Stand-in for the Play Billing client's product details timeout (shortened name m2.i0_2; kind 0 is
// the only kind the app creates): it answers the listener with a timeout and no products.
package m2;

import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

public final class i0_2 implements Runnable {
    private final ProductDetailsResponseListener listener;

    public i0_2(int kind, ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProductDetailsResponse(c0_2.timeout, new ArrayList<>());
    }
}
