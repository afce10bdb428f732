package search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.SearchBarBinding;
import app.common.AppUtilsKt;

import com.synorio.maldictionary.ui.search.SearchFragment;

/**
 * Handles the keyboard's search action: it runs the view model search and hides the keyboard from
 * the search field.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(
            TextView textView,
            int actionId,
            KeyEvent keyEvent
    ) {
        boolean handled;
        // Only IME_ACTION_SEARCH is consumed. Other actions return false, so the default handling
        // still applies to them.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.getViewModel().search();
            SearchBarBinding searchBinding = fragment.searchViewBinding;
            EditText searchText = searchBinding.searchText;
            AppUtilsKt.hideKeyboard(searchText);
            // Returning true marks the search action as handled, so the default handling does not
            // run for it.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
