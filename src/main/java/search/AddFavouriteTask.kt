package search

import app.favourites.FavouriteEntity
import com.synorio.maldictionary.ui.search.SearchViewModel

class AddFavouriteTask(private val model: SearchViewModel, private val favouriteId: Int) {
    suspend fun run() {
        // Every run inserts a new entity; no check for an existing favourite is made here.
        model.favouriteRepository.favouriteDao.insert(FavouriteEntity(0, favouriteId))
    }
}
