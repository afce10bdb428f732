/*
 * Room DAO contract, implemented by PremiumVersionDao_Impl; the read Flow emits null while the
 * table is empty.
 */
package app.billingdb

import app.event.ClearEvent
import kotlinx.coroutines.flow.Flow

/**
 * Access to premium_version, which holds at most one row: the stored entitlement.
 */
interface PurchaseDao {
    fun getPremiumVersion(): Flow<ClearEvent?>

    suspend fun insert(premiumVersion: ClearEvent)
}
