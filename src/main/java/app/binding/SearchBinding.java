/*
 * Base binding for the search screen. It holds a SearchSuggestionsBinding search bar, a
 * SearchRecentBinding results bar, a WordHeaderBinding empty state, a results RecyclerView, and
 * the SearchViewModel variable a subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.ui.search.SearchViewModel;

@SuppressWarnings({"unused"})
public abstract class SearchBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;
    // views
    public final WordHeaderBinding emptyState;
    public final SearchSuggestionsBinding searchBar;
    public final RecyclerView searchResults;
    public final SearchRecentBinding searchResultsBar;


    // data
    public SearchViewModel viewModel;

    // The parameter order differs from the field order: search bar, empty state, results bar, then
    // the list.
    public SearchBinding(Object bindingComponent, View root, SearchSuggestionsBinding searchBar, WordHeaderBinding emptyState, SearchRecentBinding searchResultsBar, RecyclerView searchResults) {
        // Reserves seven observed local fields for the implementing subclass.
        super( bindingComponent, root, 7 );
        this.searchBar = searchBar;
        this.emptyState = emptyState;
        this.searchResultsBar = searchResultsBar;
        this.searchResults = searchResults;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

}
