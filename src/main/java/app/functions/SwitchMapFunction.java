/*
 * Untyped androidx Function that asks viewModel.dictionaryRepository.getItems for the given id
 * list and wraps the returned Flow in a new LiveData.
 */
package app.functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.synorio.maldictionary.ui.favourite.FavouriteViewModel;

import java.util.List;

/** Maps the favourites' word ids to a LiveData of their words. */
public final class SwitchMapFunction implements Function {

    public final int kind;
    public final FavouriteViewModel viewModel;

    public SwitchMapFunction(int kind, FavouriteViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData apply(Object ids) {
        // asLiveData collects the flow only while the LiveData has active observers, so each call
        // yields an independent stream.
        return FlowLiveDataConversions.asLiveData(viewModel.dictionaryRepository.getItems((List) ids));
    }
}
