/*
 * Tells the list adapter how to diff two lists of favourite items: identity is the id field, and
 * content is full equality.
 */
package search;

import model.FavouriteItem;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<FavouriteItem> {
    /**
     * The instance we'll use when we need the callback.
     */
    public static final SearchResultDiffCallback instance = new SearchResultDiffCallback();

    @Override
    public final boolean areContentsTheSame(FavouriteItem oldItem, FavouriteItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(FavouriteItem oldItem, FavouriteItem newItem) {
        // Items with equal ids count as the same row, and their contents are then compared with
        // equals.
        return oldItem.id == newItem.id;
    }
}
