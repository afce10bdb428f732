/*
 * Suspend function object fixed to one word id when it is built; invoking it awaits
 * historyRepository.remove for that id, so the same object removes the same word each time.
 */
package app.history

import com.synorio.maldictionary.ui.history.HistoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes one word from the history, as a coroutine body that the Java callers launch in the view
 * model's scope.
 */
class DeleteHistoryItemBlock(private val model: HistoryViewModel, private val wordId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.historyRepository.remove(wordId)
}
