/*
 * A DiffUtil callback that lets ListAdapter match favourites by id and redraw only the rows whose
 * items are no longer equal.
 */
package app.favourite;

import androidx.recyclerview.widget.DiffUtil;

import model.FavouriteItem;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteDiffCallback extends DiffUtil.ItemCallback {

	/**
	 * The callback holds no state, so a single shared instance is enough.
	 */
	public static final FavouriteDiffCallback INSTANCE = new FavouriteDiffCallback();

	// Same contents: the items are equal
	@Override
	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		// areEqual is a null-safe equals, so the result depends on FavouriteItem.equals.
		return Intrinsics.areEqual((FavouriteItem) oldItem, (FavouriteItem) newItem);
	}

	// Same item: the ids match
	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem) {
		FavouriteItem oldItemFavorite = (FavouriteItem) oldItem;
		FavouriteItem newItemFavorite = (FavouriteItem) newItem;
		// For example, old and new items that both have id 7 but different text count as the same
		// row, and the contents check above then triggers a rebind.
		return oldItemFavorite.id == newItemFavorite.id;
	}
}
