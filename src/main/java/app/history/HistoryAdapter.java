/*
 * Feeds FavouriteItem rows into a RecyclerView. Lists are diffed with HistoryDiffCallback, each
 * holder inflates list_item_history through data binding, and each bind sets the row's item plus
 * the listener, which is the HistoryViewModel passed to the constructor.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemHistoryBinding;

import app.common.WordSelectedListener;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.history.HistoryViewModel;

import model.FavouriteItem;

public final class HistoryAdapter extends ListAdapter<FavouriteItem, RecyclerView.ViewHolder> {
    public final WordSelectedListener listener;

    public HistoryAdapter(final HistoryViewModel viewModel) {
        super(HistoryDiffCallback.INSTANCE);
        // The view model handles row events itself, so it must implement WordSelectedListener.
        this.listener = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the null argument
        // selects the default binding component.
        ListItemHistoryBinding binding = (ListItemHistoryBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_history,
                parent,
                false,
                null
        );

        return new HistoryViewHolder(binding, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        FavouriteItem item = getItem(position);

        holder.binding.setItem(item);
        holder.binding.setListener(holder.listener);
        // Applies the new item at once, so a recycled row does not briefly show the previous
        // item's data until the next frame.
        holder.binding.executePendingBindings();
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ListItemHistoryBinding binding;

        /**
         * Kept on the holder so every bind can set it again on the binding.
         */
        public final WordSelectedListener listener;

        public HistoryViewHolder(ListItemHistoryBinding binding, WordSelectedListener eventListener) {
            super(binding.getRoot());
            this.binding = binding;
            listener = eventListener;
        }
    }
}
