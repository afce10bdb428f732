package search;

import android.view.View;

import androidx.lifecycle.z0;

import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import data.WordResult;

/**
 * Toggles the favourite state of the word currently selected in the view model.
 */
public final class SearchToggleClickListener
        implements View.OnClickListener {

    public final SearchFragment fragment;

    public SearchToggleClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        SearchFragment fragment = this.fragment;
        int i = SearchFragment.DEFAULT_POSITION;
        w7.h_2.e(fragment, "this$0");
        SearchViewModel viewModel = fragment.getSearchViewModel();
        WordResult wordResult = (WordResult) viewModel.selectedWord.d();
        // With no selected word the click is ignored.
        if (wordResult != null) {
            // Add or remove is chosen from isFavourite as read at click time. Both tasks get only
            // the word id.
            if (!wordResult.isFavourite) {
                androidx.activity.r_2.k(z0.b(viewModel), null, new AddFavouriteTask(viewModel, wordResult.id, null), 3);
            } else {
                androidx.activity.r_2.k(z0.b(viewModel), null, new RemoveFavouriteCoroutine(viewModel, wordResult.id, null), 3);
            }
        }
    }
}
