package search;

import model.FavouriteItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares FavouriteItem entries when the adapter's list changes.
 */
public final class SearchResultDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    /**
     * The instance we'll use when we need the callback.
     */
    public static final SearchResultDiffCallback instance = new SearchResultDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        FavouriteItem oldFavourite = (FavouriteItem) oldItem;
        FavouriteItem newFavourite = (FavouriteItem) newItem;
        return Intrinsics.areEqual(oldFavourite, newFavourite);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        FavouriteItem oldFavourite = (FavouriteItem) oldItem;
        FavouriteItem newFavourite = (FavouriteItem) newItem;
        // Two entries count as the same item when their ids are equal, whatever their other fields
        // hold.
        return oldFavourite.id == newFavourite.id;
    }
}
