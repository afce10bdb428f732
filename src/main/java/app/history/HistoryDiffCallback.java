/*
 * DiffUtil rules for history lists: a row keeps its identity while its id stays the same, and is
 * rebound only when the items differ by equals.
 */
package app.history;

import androidx.recyclerview.widget.DiffUtil;

import model.FavouriteItem;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallback extends DiffUtil.ItemCallback {
    public static final HistoryDiffCallback INSTANCE = new HistoryDiffCallback();

    // Whole items are equal
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // areEqual is null-safe and falls back to FavouriteItem.equals.
        return Intrinsics.areEqual((FavouriteItem) oldItem, (FavouriteItem) newItem);
    }

    // Same entry, compared by id
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        FavouriteItem oldFavourite = (FavouriteItem) oldItem;
        FavouriteItem newFavourite = (FavouriteItem) newItem;
        return oldFavourite.id == newFavourite.id;
    }
}
