/*
 * Stores one word id as a favourite through the view model's favourite DAO. The task runs as a
 * suspend function of a coroutine scope, but invoke ignores that scope and only suspends on run.
 */
package search

import app.favourites.FavouriteEntity
import com.synorio.maldictionary.ui.search.SearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddFavouriteTask(private val model: SearchViewModel, private val favouriteId: Int) : suspend (CoroutineScope) -> Unit {
    constructor(model: SearchViewModel, favouriteId: Int, completion: Continuation<*>?) : this(model, favouriteId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        model.favouriteRepository.favouriteDao.insert(FavouriteEntity(0, favouriteId))
    }
}
