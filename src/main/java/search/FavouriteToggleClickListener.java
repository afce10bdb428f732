/*
 * Runs the favourite write in the view model's viewModelScope, so it continues if the fragment's
 * view goes away and is cancelled only when the view model is cleared.
 */
package search;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import model.WordResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the favourite state of the word currently selected in the view model.
 */
public final class FavouriteToggleClickListener
        implements View.OnClickListener {

    public final SearchFragment fragment;

    public FavouriteToggleClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Fails fast if the fragment reference is null, before the view model is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model is shared with the activity, as SearchFragment obtains it through
        // activityViewModels.
        SearchViewModel viewModel = fragment.getSearchViewModel();
        // getValue reads the latest value without observing; it is null until the LiveData has
        // been given a value.
        WordResult wordResult = viewModel.result.getValue();
        // With no selected word the click is ignored.
        if (wordResult != null) {
            // Add or remove is chosen from isFavourite as read at click time. Both tasks get only
            // the word id.
            if (!wordResult.isFavourite) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavouriteTask(viewModel, wordResult.id, null));
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavouriteCoroutine(viewModel, wordResult.id, null));
            }
        }
    }
}
