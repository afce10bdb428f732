package app.history;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.history.HistoryFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import n7.k_2;

import v7.l_2;

import w7.i_2;

/**
 * Lambda helper class that encapsulates a block of code that navigates to search screen
 * for the given id from host {@link HistoryFragment}.
 */
public final class SearchNavigationAction extends i_2 implements l_2 {
    public final HistoryFragment fragment;
    public SearchNavigationAction(final HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object i) {
        // The id arrives boxed; any Number is accepted and truncated to int.
        int id = ((Number) i).intValue();
        ((SearchViewModel)fragment.searchViewModelDelegate.getValue()).selectWord(id);
        // Navigation happens after selectWord, so the search screen opens with the word already
        // selected.
        androidx.databinding.a_2.g(fragment).navigate(
                R.id.action_to_navigation_search, null
        );
        return k_2.a;
    }
}
