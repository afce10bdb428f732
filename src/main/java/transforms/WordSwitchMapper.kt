/*
 * Turns a nullable word id into LiveData of the word. A null id gives a LiveData already holding
 * null and never touches the repository. Any other id gives the repository's word query, converted
 * with asLiveData and built anew on each call.
 */
package transforms

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.synorio.maldictionary.ui.search.SearchViewModel
import model.WordResult

/**
 * The selected word id to the word with its favourite flag, which follows the favourites table.
 */
class WordSwitchMapper(kind: Int, private val viewModel: SearchViewModel) : Function<Int?, LiveData<WordResult?>> {
    override fun apply(id: Int?): LiveData<WordResult?> =
        if (id == null) MutableLiveData(null) else viewModel.dictionaryRepository.getWord(id).asLiveData()
}
