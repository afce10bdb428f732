/*
 * Wraps HistoryDao: flows pass straight through, and each suspend call hands the DAO its
 * continuation via suspendCoroutineUninterceptedOrReturn, so it completes at once or when the DAO
 * resumes it.
 */
package mapping

import app.favourites.HistoryDao
import app.favourites.HistoryEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The words the user looked up, newest first. Callers reach it as historyDao.
 */
class HistoryRepository(private val history: HistoryDao) {
    /**
     * Returns this instance, so historyDao calls reach these wrappers.
     */
    val historyDao get() = this

    fun getAll(): Flow<List<HistoryEntity>> = history.observeAll()

    fun getRecent(): Flow<List<HistoryEntity>> = history.observeRecent()

    suspend fun insert(entity: HistoryEntity): Unit =
        suspendCoroutineUninterceptedOrReturn { history.insert(entity, it) }

    suspend fun remove(wordId: Int): Unit =
        suspendCoroutineUninterceptedOrReturn { history.deleteByWordId(wordId, it) }

    suspend fun clearAll(): Unit = suspendCoroutineUninterceptedOrReturn { history.clearAll(it) }
}
