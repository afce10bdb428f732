package search

import com.synorio.maldictionary.ui.search.SearchViewModel

/**
 * Suspends until the data source has removed the favourite with this id.
 */
suspend fun SearchViewModel.removeFavourite(favouriteId: Int) {
    favouriteRepository.dataSource.remove(favouriteId)
}
