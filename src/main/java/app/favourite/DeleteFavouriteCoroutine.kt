/*
 * Suspend function object that holds one word id; invoking it suspends until
 * favouriteRepository.remove finishes for that id, and a failure there ends the launched
 * coroutine.
 */
package app.favourite

import com.synorio.maldictionary.ui.favourite.FavouriteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the favourite of one word, as a coroutine body that the Java callers launch in the view
 * model's scope.
 */
class DeleteFavouriteCoroutine(private val model: FavouriteViewModel, private val wordId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.favouriteRepository.remove(wordId)
}
