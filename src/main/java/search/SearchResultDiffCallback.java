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
    public final boolean areContentsTheSame(Object p0, Object p1) {
        FavouriteItem favourite0 = (FavouriteItem) p0;
        FavouriteItem favourite1 = (FavouriteItem) p1;
        return Intrinsics.areEqual(favourite0, favourite1);
    }

    @Override
    public final boolean areItemsTheSame(Object p0, Object p1) {
        FavouriteItem favourite0 = (FavouriteItem) p0;
        FavouriteItem favourite1 = (FavouriteItem) p1;
        // Two entries count as the same item when their ids are equal, whatever their other fields
        // hold.
        return favourite0.id == favourite1.id;
    }
}
