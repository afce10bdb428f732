/*
 * Queries product details and suspends until a ProductDetailsResult is ready. When client.E() or
 * client.F is false, the deferred is completed at once with a fixed c0_2 code and an empty list.
 * Otherwise the request is scheduled and the e_2 listener completes it.
 */
package app.billing

import kotlinx.coroutines.CompletableDeferred

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import m2.c0_2
import m2.e_2
import m2.h0_2
import m2.i0_2

import w4.i_2

class QueryProductDetailsCoroutine(
    private val repository: BillingRepository,
    private val builder: QueryProductDetailsParams.Builder
) {
    suspend fun run(): ProductDetailsResult {
        val client = repository.playStoreBillingClient
        val params = QueryProductDetailsParams(builder)
        val deferred = CompletableDeferred<ProductDetailsResult>()
        val listener = e_2(deferred)
        
        if (!client.E()) {
            deferred.complete(ProductDetailsResult(c0_2.j, ArrayList()))
        } else if (!client.F) {
            i_2.f("BillingClient", "Querying product details is not supported.")
            deferred.complete(ProductDetailsResult(c0_2.o, ArrayList()))
        } else {
            // The request is handed to the client with a 30 second timeout task
            val task = h0_2(0, client, params, listener)
            val timeoutTask = i0_2(0, listener)
            val future = client.H(task, 30000L, timeoutTask, client.F())
            
            // With a null future the deferred is completed here with client.G() and an empty list;
            // otherwise only the listener completes it, and the await below waits for that.
            if (future == null) {
                deferred.complete(ProductDetailsResult(client.G(), ArrayList()))
            }
        }
        return deferred.await()
    }
}
