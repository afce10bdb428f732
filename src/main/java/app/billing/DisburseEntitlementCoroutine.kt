/*
 * Grants the ad-free entitlement for a purchase. For each product id that matches the fixed
 * ad-free id, it posts a premium ClearEvent on the IO dispatcher, then runs AdFreeUpdateCoroutine
 * on the main dispatcher.
 */
package app.billing

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.event.ClearEvent

import l8.a_2

class DisburseEntitlementCoroutine(private val purchase: Purchase, private val repository: BillingRepository) {
    suspend operator fun invoke() {
        // A repeated matching id repeats both steps, and a purchase without it changes nothing.
        for (skuItem in purchase.products) {
            if (skuItem == "com.maldictionary.adfree") {
                withContext(Dispatchers.IO) {
                    repository.updateEvent(ClearEvent(isPremiumVersion = true))
                }
                withContext(Dispatchers.Main) {
                    AdFreeUpdateCoroutine(repository).invoke()
                }
            }
        }
    }

    class AdFreeUpdateCoroutine(private val repository: BillingRepository) {
        suspend operator fun invoke() {
            repository.onPurchaseSuccessful()
            // The callback just run is replaced, so later calls to onPurchaseSuccessful run
            // AdFreeSuccessCallback instead.
            repository.onPurchaseSuccessful = AdFreeSuccessCallback
        }

        object AdFreeSuccessCallback : () -> Unit {
            override fun invoke() {
                a_2.a.a("onPurchaseSuccessful you will no longer see any ads")
            }
        }
    }
}
