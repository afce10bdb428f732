/*
 * Tells DiffUtil how to match ViewItem rows: hash codes decide whether two items are the same row,
 * and equals decides whether the content changed.
 */
package search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class ViewItemDiffCallback extends DiffUtil.ItemCallback<ViewItem> {
    public static final ViewItemDiffCallback INSTANCE = new ViewItemDiffCallback();

    @Override
    public boolean areItemsTheSame(@NonNull ViewItem oldItem, @NonNull ViewItem newItem) {
        // Row identity uses the hash: the text's hash for a meaning, and the resource id for a
        // type label.
        return oldItem.hashCode() == newItem.hashCode();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ViewItem oldItem, @NonNull ViewItem newItem) {
        return oldItem.equals(newItem);
    }
}
