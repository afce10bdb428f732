/*
 * Suspend function object: invoking it suspends until favouriteRepository.clearAll finishes, and
 * an exception from that call fails the launched coroutine.
 */
package app.favourite

import com.synorio.maldictionary.ui.favourite.FavouriteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clears every favourite, as a coroutine body that the Java callers launch in the view model's scope.
 */
class ClearFavouritesCoroutine(private val model: FavouriteViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.favouriteRepository.clearAll()
}
