/*
 * Wraps FavouriteDao: flows pass straight through, and each suspend write hands the DAO its
 * continuation directly, so it finishes at once or when the DAO resumes it.
 */
package mapping

import app.favourites.FavouriteDao
import app.favourites.FavouriteEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The user's favourite words. Callers reach it as dao, favouriteDao and dataSource.
 */
class FavouriteRepository(private val favourites: FavouriteDao) {
    /**
     * dao, favouriteDao and dataSource all return this same instance.
     */
    @JvmField val dao = this
    val favouriteDao get() = this
    val dataSource get() = this

    fun getFavourites(): Flow<List<FavouriteEntity>> = favourites.observeAll()

    /**
     * Nullable flag; DictionaryRepository.getWord treats null as not favourite.
     */
    fun isFavourite(wordId: Int): Flow<Boolean?> = favourites.observeIsFavourite(wordId)

    suspend fun insert(entity: FavouriteEntity): Unit =
        suspendCoroutineUninterceptedOrReturn { favourites.insert(entity, it) }

    suspend fun remove(wordId: Int): Unit =
        suspendCoroutineUninterceptedOrReturn { favourites.deleteByWordId(wordId, it) }

    suspend fun clearAll(): Unit = suspendCoroutineUninterceptedOrReturn { favourites.clearAll(it) }
}
