/*
 * Keeps ad-free purchase state in step between the Play billing client and a local database.
 * connectToPlayBillingService starts a connection with this object as listener, and a successful
 * onBillingSetupFinished queries product details (kept for launchBillingFlow) and then the owned
 * purchases. Purchases from that query or from onPurchasesUpdated go to ProcessPurchasesCoroutine,
 * and purchases for known product ids lead to acknowledgement or to an entitlement write. The
 * entitlement is stored as a ClearEvent through the purchase DAO, and premiumVersion exposes the
 * stored value as LiveData. Background work runs on IO in one private scope.
 */
package app.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.asLiveData
import app.billing.play.PlayStoreBillingClient
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.synorio.maldictionary.billing.localdb.LocalBillingDatabase
import app.event.ClearEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.AppLogger

class BillingRepository(
    val context: Context,
    localCacheBillingClient: LocalBillingDatabase
) : PurchasesUpdatedListener, BillingClientStateListener {
    private val localBillingDatabase: LocalBillingDatabase = localCacheBillingClient
    /**
     * Every launch in this class runs as a child of this single Job on the IO dispatcher.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    var onPurchaseSuccessful : () -> Unit
    /**
     * Lazy, so the DAO query is built on the first read, and every later read shares the same
     * LiveData.
     */
    val premiumVersion by lazy {
        localBillingDatabase.purchaseDao().getPremiumVersion().asLiveData()
    }
    /**
     * Must be assigned before any connect, query or billing flow call, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playStoreBillingClient: PlayStoreBillingClient
    /**
     * A view onto playStoreBillingClient; assigning a BillingClient that is not a
     * PlayStoreBillingClient throws ClassCastException.
     */
    var billingClient: BillingClient
        get() = playStoreBillingClient
        set(value) { playStoreBillingClient = value as PlayStoreBillingClient }
    /**
     * Stays null until a product query returns OK, and launchBillingFlow returns without doing
     * anything while it is null.
     */
    var productDetails: ProductDetails? = null

    init {
        // The default callback only logs, so callers replace it to react to a purchase.
        onPurchaseSuccessful = { AppLogger.logger.log("onPurchaseSuccessful you will no longer see any ads") }
    }

    suspend fun acknowledgePurchases(purchases: List<Purchase>) {
        // With an empty list, only ClaimPremiumVersionCoroutine runs, because the loop below has
        // nothing to do.
        if (purchases.isEmpty()) ClaimPremiumVersionCoroutine(this)()
        for (purchase in purchases) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            // Acknowledgements run one at a time, and each result is awaited before the next
            // purchase is handled.
            val billingResult = withContext(Dispatchers.IO) {
                AcknowledgePurchaseCoroutine(this@BillingRepository, params).run()
            }
            AppLogger.logger.log("acknowledgeNonConsumablePurchasesAsync responseCode: ${billingResult.responseCode}")
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Launched in the repository scope, so the loop moves on without waiting for
                    // the entitlement work.
                    scope.launch {
                        DisburseEntitlementCoroutine(purchase, this@BillingRepository)()
                    }
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    AppLogger.logger.log("acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}")
                }
                else -> {
                    AppLogger.logger.log("acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * Only the first id is queried, as an in-app product, so an empty list throws
     * IndexOutOfBoundsException. With ProductIds.productIds, that is the single ad-free id.
     */
    suspend fun queryProductDetails(productIds : List<String>) {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productIds[0])
                .setProductType("inapp")
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
        AppLogger.logger.log("queryProductDetailsAsync for $productIds")
        // QueryProductDetailsCoroutine suspends until the billing client answers the query.
        val productDetailsResult =
                withContext(Dispatchers.IO) {
                    QueryProductDetailsCoroutine(this@BillingRepository, params).run()
                }
        AppLogger.logger.log("queryProductDetailsAsync responseCode: ${productDetailsResult.billingResult.responseCode}")
        when (productDetailsResult.billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                (productDetailsResult.productDetailsList ?: listOf()).forEach { product ->
                            AppLogger.logger.log("queryProductDetailsAsync product available to buy: ${product.productId}")
                            productDetails = product
                        }


            }
            else -> {
                AppLogger.logger.logError(productDetailsResult.billingResult.debugMessage)
            }
        }
    }

    suspend fun queryPurchases() {
        AppLogger.logger.log("queryPurchasesAsync called")
        // Gathered into a HashSet, so purchases that are equal are handed on only once.
        val purchasesResult = HashSet<Purchase>()
        playStoreBillingClient.let { billingClient ->

            val result = billingClient.queryPurchasesAsync("inapp")

            AppLogger.logger.log("queryPurchasesAsync INAPP results: ${result.purchasesList.size}")
            purchasesResult.addAll(result.purchasesList)
        }
        // Owned purchases are processed in the background, while an empty result runs
        // ClaimPremiumVersionCoroutine inside this same coroutine.
        if (!purchasesResult.isEmpty()) {
            scope.launch {
                ProcessPurchasesCoroutine(purchasesResult, this@BillingRepository)()
            }
        }else {
            AppLogger.logger.log("queryPurchasesAsync found no owned purchases")
            ClaimPremiumVersionCoroutine(this)()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with a null list changes nothing.
                if (purchases != null) {
                    val purchaseSet = purchases.toSet()
                    scope.launch {
                        ProcessPurchasesCoroutine(purchaseSet, this@BillingRepository)()
                    }
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AppLogger.logger.log(
                    billingResult.debugMessage
                )
                // The item is already owned, so querying the owned purchases again lets that
                // purchase go through the normal processing.
                scope.launch {
                    queryPurchases()
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            else -> {
                AppLogger.logger.logWarning(
                    billingResult.debugMessage
                )
            }
        }
    }

    /**
     * onBillingSetupFinished method does below operations on a successful setup,
     * 1) Retrieves the product details from play store using productIds.
     * 2) Queries the purchases the user already owns.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when(billingResult.responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                AppLogger.logger.log(billingResult.debugMessage)
            }
            BillingClient.BillingResponseCode.OK -> {
                AppLogger.logger.log(
                    "onBillingSetupFinished successfully"
                )
                // Run one after the other in a single coroutine, so productDetails is set, when
                // the query succeeds, before the owned purchases are queried.
                scope.launch {
                    queryProductDetails(ProductIds.productIds)
                    queryPurchases()
                }
            }
            else -> {
                AppLogger.logger.log(billingResult.debugMessage)
            }
        }
    }

    /**
     * onBillingServiceDisconnected calls connectToPlayBillingService to
     * reconnect Google PlayStore Billing Service.
     */
    override fun onBillingServiceDisconnected() {
        AppLogger.logger.log("onBillingServiceDisconnected")
        connectToPlayBillingService()
    }

    /**
     * processPurchases method handles the purchases returned by the billing client.
     */
    private suspend fun processPurchases(purchasesResult: Set<Purchase>) =
        coroutineScope {
            AppLogger.logger.log("processPurchases called")
            AppLogger.logger.log("processPurchases with ${purchasesResult.size} purchases.")
            val validPurchases = HashSet<Purchase>(purchasesResult.size)

                purchasesResult.forEach { purchase ->
                    if (purchase.products.none { it in ProductIds.productIds }) {
                        AppLogger.logger.logError(
                            "Invalid purchase with packagename and product. Packagename: ${purchase.packageName}"
                        )
                    }
                    else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        validPurchases.add(purchase)
                    }
                    else if (purchase.purchaseState == Purchase.PurchaseState.PENDING
                    ) {
                        AppLogger.logger.logWarning("Received a pending purchase of SKU: ${purchase.products}")
                    }
                }
            AppLogger.logger.log("processPurchases newValidPurchase $validPurchases")
            // Every kept purchase has already passed the product-id check, so this is true
            // whenever validPurchases is not empty.
            if (validPurchases.any { purchase -> purchase.products.any { it in ProductIds.productIds } }) {

                val (acknowledged, unacknowledged) = validPurchases.partition { it.isAcknowledged }
                if (acknowledged.isNotEmpty()) {
                    // Acknowledged purchases only need the entitlement written, while the
                    // unacknowledged ones go through acknowledgePurchases first.
                    disburseEntitlement()
                }
                if (unacknowledged.isNotEmpty()) {
                    acknowledgePurchases(unacknowledged)
                }

            }
            else {
                AppLogger.logger.log("processPurchases found no purchased products")
            }
        }

    private suspend fun disburseEntitlement(){
        AppLogger.logger.log("disburseEntitlement called")
        // Readers of premiumVersion see this row through the DAO's stream.
        localBillingDatabase.purchaseDao().insert(ClearEvent(isPremiumVersion = true))
    }

    /**
     * Writes whatever event the caller passes, with no checks.
     */
    suspend fun updateEvent(event: ClearEvent) = localBillingDatabase.purchaseDao().insert(event)

    /**
     * Starts the purchase of the ad-free version with the product details queried at connection.
     */
    fun launchBillingFlow(activity: Activity) {
        val details = productDetails ?: return
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        playStoreBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams)).build())
    }

    /**
     * connectToPlayBillingService is to reconnect to PlayStore Service.
     */
    fun connectToPlayBillingService() {
        AppLogger.logger.log("connectToPlayBillingService")
        playStoreBillingClient.let { playStoreBillingClient ->
            if(!playStoreBillingClient.isReady) {
                scope.launch {
                    playStoreBillingClient.startConnection(this@BillingRepository)
                }
            }
        }
    }

    fun connectToBillingService() = connectToPlayBillingService()

    companion object {
        class ProductIds {
            companion object {

                /**
                 * queryProductDetails uses only the first entry, but processPurchases accepts a
                 * purchase that contains any of these ids.
                 */
                val productIds: List<String> = listOf< String>(
                    "com.maldictionary.adfree"
                )
            }
        }
    }
}
