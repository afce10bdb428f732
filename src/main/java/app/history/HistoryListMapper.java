/*
 * Maps a list of ids to LiveData by asking the view model's DictionaryRepository for those items
 * as a Flow and converting that Flow to LiveData.
 */
package app.history;

import com.synorio.maldictionary.ui.history.HistoryViewModel;

import java.util.List;

import mapping.DictionaryRepository;
import androidx.lifecycle.FlowLiveDataConversions;

public final class HistoryListMapper implements androidx.arch.core.util.Function {
    public final HistoryViewModel viewModel;

    public HistoryListMapper(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object ids) {
        DictionaryRepository repository = viewModel.repository;
        return FlowLiveDataConversions.asLiveData(repository.getItems((List) ids));
    }
}
