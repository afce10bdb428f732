// Stand-in for the Play Billing library's internal table of fixed results (shortened package m2):
// j, g, b and o are the names the app's code reads.
package m2;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

public final class c0_2 {
    public static final BillingResult ok = new BillingResult(BillingResponseCode.OK, "");
    public static final BillingResult j = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult g = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
    public static final BillingResult b = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Acknowledging purchases is not supported.");
    public static final BillingResult o = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Querying product details is not supported.");
    public static final BillingResult timeout = new BillingResult(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult error = new BillingResult(BillingResponseCode.ERROR, "Internal error.");
    public static final BillingResult canceled = new BillingResult(BillingResponseCode.USER_CANCELED, "The purchase was cancelled.");
    public static final BillingResult owned = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
    public static final BillingResult notOwned = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned.");

    private c0_2() {
    }
}
