/*
 * Tells DiffUtil how to match FavouriteItem rows: the same id means the same row. equals then
 * decides whether that row's content changed and needs rebinding.
 */
package search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import model.FavouriteItem;

public final class RecentDiffCallback extends DiffUtil.ItemCallback<FavouriteItem> {
    public static final RecentDiffCallback INSTANCE = new RecentDiffCallback();

    @Override
    public boolean areItemsTheSame(@NonNull FavouriteItem oldItem, @NonNull FavouriteItem newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(@NonNull FavouriteItem oldItem, @NonNull FavouriteItem newItem) {
        return oldItem.equals(newItem);
    }
}
