/*
 * Suspends while posting a ClearEvent with isPremiumVersion set to false to the repository on the
 * IO dispatcher.
 */
package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.event.ClearEvent

class ClaimPremiumVersionCoroutine(private val repository: BillingRepository) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            repository.updateEvent( ClearEvent(isPremiumVersion = false))
        }
    }
}
