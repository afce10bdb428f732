package search;

import android.view.View;
import android.widget.EditText;

import com.synorio.maldictionary.ui.search.SearchFragment;

/**
 * Pushes the current search text into the view model as the query whenever the search field gains
 * focus.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;
    public final EditText searchText;

    public SearchFocusListener(SearchFragment fragment, EditText searchText) {
        this.fragment = fragment;
        this.searchText = searchText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus sends nothing, so the query is updated only when the field is entered.
        if (hasFocus) {
            fragment.getViewModel().updateQuery(searchText.getText().toString());
        }
    }
}
