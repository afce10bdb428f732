/*
 * Acknowledges one purchase and suspends until a BillingResult is ready. The token is copied from
 * the builder into fresh params. The checks run in order, and the first one that fails completes
 * the deferred at once with a fixed c0_2 result; otherwise the request is scheduled on the client
 * and the d_2 listener completes it.
 */
package app.billing

import android.text.TextUtils

import kotlinx.coroutines.CompletableDeferred

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import m2.c0_2
import m2.d_2
import m2.q_2
import m2.r_2

import w4.i_2

class AcknowledgePurchaseCoroutine(
    private val repository: BillingRepository,
    private val builder: AcknowledgePurchaseParams.Builder
) {
    suspend fun run(): BillingResult {
        val client = repository.playStoreBillingClient
        // A null token throws IllegalArgumentException before any client call, while an empty one
        // passes here and is caught by the isEmpty check below.
        val purchaseToken = builder.a ?: throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgePurchaseParams()
        params.a = purchaseToken
        val deferred = CompletableDeferred<BillingResult>()
        val listener = d_2(deferred)
            
        if (!client.E()) {
            deferred.complete(c0_2.j)
        } else if (TextUtils.isEmpty(params.a)) {
            i_2.f("BillingClient", "Please provide a valid purchase token.")
            deferred.complete(c0_2.g)
        } else if (!client.B) {
            deferred.complete(c0_2.b)
        } else {
            // The request is handed to the client with a 30 second timeout task
            val task = q_2(0, client, params, listener)
            val timeoutTask = r_2(0, listener)
            val future = client.H(task, 30000L, timeoutTask, client.F())
            // With a null future the deferred is completed here with client.G(); otherwise only
            // the listener completes it.
            if (future == null) {
                deferred.complete(client.G())
            }
        }
        return deferred.await()
    }
}
