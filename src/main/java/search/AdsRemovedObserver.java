/*
 * Empties the search screen's ad container when a ClearEvent reports cleared; it never adds views
 * back if the flag later turns false.
 */
package search;

import androidx.lifecycle.Observer;

import app.binding.SearchBinding;
import app.event.ClearEvent;

import com.synorio.maldictionary.ui.search.SearchFragment;

public final class AdsRemovedObserver implements Observer<ClearEvent> {
    public final SearchFragment fragment;

    public AdsRemovedObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ClearEvent clearEvent) {
        // Null events and events without the cleared flag leave the ad views in place.
        if (clearEvent != null && clearEvent.cleared) {
            // Reads the fragment's binding at each change, so it acts on the current view.
            SearchBinding binding = fragment.binding;
            binding.searchResultsBar.adViewContainer.removeAllViews();
        }
    }
}
