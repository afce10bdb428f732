package app.history;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.history.HistoryFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Lambda helper class that encapsulates a block of code that navigates to search screen
 * for the given id from host {@link HistoryFragment}.
 */
public final class SearchNavigationAction extends Lambda implements Function1 {
    public final HistoryFragment fragment;
    public SearchNavigationAction(final HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object selectedWordId) {
        // The id arrives boxed; any Number is accepted and truncated to int.
        int wordId = ((Number) selectedWordId).intValue();
        ((SearchViewModel)fragment.searchViewModelDelegate.getValue()).selectWord(wordId);
        // Navigation happens after selectWord, so the search screen opens with the word already
        // selected.
        NavHostFragment.findNavController(fragment).navigate(
                R.id.action_to_navigation_search, null
        );
        return Unit.INSTANCE;
    }
}
