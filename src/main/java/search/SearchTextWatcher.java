/*
 * Reacts to edits in the search field. Each change updates the view model's empty-query flag,
 * forwards the query only while the field has focus, and enables the fragment's back-press
 * callback only when text is present.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;

import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final EditText searchText;

    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment fragment, EditText searchText) {
        this.fragment = fragment;
        this.searchText = searchText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "newText");
        SearchViewModel viewModel = fragment.getSearchViewModel();
        viewModel.isQueryEmpty.setValue(s.length() == 0);

        // Text that changes while the field lacks focus still updates the empty flag and the back
        // callback, but is not sent as a query.
        if (searchText.hasFocus()) {
            fragment.getSearchViewModel().onQueryChanged(s.toString());
        }

        OnBackPressedCallback callback = fragment.backPressedCallback;
        if (callback != null) {
            // For example, clearing the field to length 0 disables the callback, so a back press
            // falls through to the next handler or the default behaviour.
            callback.setEnabled(s.length() > 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
            throw null;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }
}
