package search

import app.favourites.HistoryEntity
import com.synorio.maldictionary.ui.search.SearchViewModel

class AddHistoryTask(private val model: SearchViewModel, private val historyId: Int) {
    suspend fun run() {
        // Every run inserts a new entity; repeated lookups of the same id are not filtered here.
        model.historyRepository.historyDao.insert(HistoryEntity(0, historyId))
    }
}
