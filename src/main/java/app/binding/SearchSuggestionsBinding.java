/*
 * Holds the suggestion RecyclerView and the SearchViewModel that decides whether it is shown;
 * subclasses implement setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.ui.search.SearchViewModel;

public abstract class SearchSuggestionsBinding extends ViewDataBinding {
    public final RecyclerView suggestionList;
    public SearchViewModel mViewModel;
    public SearchSuggestionsBinding(Object bindingComponent, View root
        , RecyclerView suggestionList
    ) {
        // One observable slot, which the implementation uses for emptyVisible.
        super(bindingComponent, root, 1);
        this.suggestionList = suggestionList;
    }
    public abstract void setViewModel(SearchViewModel viewModel);
}
