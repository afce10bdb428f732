/*
 * Turns a list of word ids into LiveData of those words. It asks the view model's dictionary
 * repository for them and converts the returned flow with asLiveData. A new LiveData is built on
 * every call.
 */
package transforms

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.synorio.maldictionary.ui.search.SearchViewModel
import model.FavouriteItem

/**
 * The ids of the words in the history to those words, for the recent searches.
 */
class HistorySwitchMapper(kind: Int, private val viewModel: SearchViewModel) : Function<List<Int>, LiveData<List<FavouriteItem>>> {
    override fun apply(ids: List<Int>): LiveData<List<FavouriteItem>> =
        viewModel.dictionaryRepository.getItems(ids).asLiveData()
}
