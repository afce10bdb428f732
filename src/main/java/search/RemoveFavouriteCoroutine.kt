package search

import com.synorio.maldictionary.ui.search.SearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the data source has removed the favourite with this id.
 */
suspend fun SearchViewModel.removeFavourite(favouriteId: Int) {
    favouriteRepository.dataSource.remove(favouriteId)
}

/**
 * The removal above as a coroutine body, for the Java callers that launch it in the view model's
 * scope.
 */
class RemoveFavouriteCoroutine(private val model: SearchViewModel, private val favouriteId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.removeFavourite(favouriteId)
}
