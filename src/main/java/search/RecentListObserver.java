package search;

import androidx.lifecycle.Observer;

import model.FavouriteItem;

import com.synorio.maldictionary.ui.search.SearchFragment;

import java.util.List;

/**
 * Sets the recentsLoaded flag each time the recents list arrives, then hands the list to the
 * adapter for diffing.
 */
public final class RecentListObserver implements Observer<List<FavouriteItem>> {
    public final SearchFragment fragment;
    public final RecentSearchAdapter recentAdapter;

    public RecentListObserver(
            SearchFragment fragment,
            RecentSearchAdapter recentAdapter
    ) {
        this.fragment = fragment;
        this.recentAdapter = recentAdapter;
    }

    @Override
    public void onChanged(List<FavouriteItem> list) {
        // The flag is set even when the list is empty, so it marks that loading finished rather
        // than that recents exist.
        fragment.getViewModel().recentsLoaded.setValue(Boolean.TRUE);
        recentAdapter.submitList(list);
    }
}
