/*
 * Passes the DAO's premium-version flow through as getUser; dao and userDao both return this same
 * instance.
 */
package mapping

import app.billingdb.PurchaseDao
import app.event.ClearEvent
import kotlinx.coroutines.flow.Flow

/**
 * The stored ad-free entitlement (the user's state). Callers reach it as dao and userDao.
 */
class PurchaseRepository(private val purchases: PurchaseDao) {
    @JvmField val dao = this
    val userDao get() = this

    fun getUser(): Flow<ClearEvent?> = purchases.getPremiumVersion()
}
