/*
 * Records one word id in history through the view model's history DAO. It has the same shape as
 * the favourite task: invoke ignores its scope and suspends on run.
 */
package search

import app.favourites.HistoryEntity
import com.synorio.maldictionary.ui.search.SearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddHistoryTask(private val model: SearchViewModel, private val historyId: Int) : suspend (CoroutineScope) -> Unit {
    constructor(model: SearchViewModel, historyId: Int, completion: Continuation<*>?) : this(model, historyId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        model.historyRepository.historyDao.insert(HistoryEntity(0, historyId))
    }
}
