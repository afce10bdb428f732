/*
 * Suspend function object over the history view model: invoking it awaits
 * historyRepository.clearAll, and any exception from that call ends the launched coroutine.
 */
package app.history

import com.synorio.maldictionary.ui.history.HistoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the whole history, as a coroutine body that the Java callers launch in the view model's
 * scope.
 */
class ClearHistoryBlock(private val model: HistoryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.historyRepository.clearAll()
}
