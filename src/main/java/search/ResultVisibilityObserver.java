/*
 * Shows or hides the search results bar when the visibility flag changes. On show, it first copies
 * the result word into the search field.
 */
package search;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.SearchBinding;
import app.binding.SearchBarBinding;
import model.WordResult;

import com.synorio.maldictionary.ui.search.SearchFragment;

public final class ResultVisibilityObserver implements Observer<Boolean> {
    public final SearchFragment fragment;

    public ResultVisibilityObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean showResult) {
        // Without a current result, the bar is still shown but the search text is left unchanged.
        if (showResult) {
            WordResult result = fragment.getViewModel().result.getValue();
            if (result != null) {
                SearchBarBinding searchBinding = fragment.searchViewBinding;
                searchBinding.searchText.setText(result.word);
            }
        }
        SearchBinding binding = fragment.binding;
        View view = binding.searchResultsBar.getRoot();
        if (showResult) {
            // Fade the result in.
            view.setAlpha(0.0F);
            // Alpha is set to 0 before the view becomes visible, so no fully opaque frame is drawn
            // before the fade starts.
            view.setVisibility(View.VISIBLE);
            // Fades in over 150 ms. Clearing the listener drops any listener left on this view's
            // animator.
            view.animate().alpha(1.0F).setDuration(150L).setListener(null);
        } else {
            // Hiding is immediate and has no fade.
            view.setVisibility(View.GONE);
        }
    }
}
