/*
 * Shows FavouriteItem rows through data binding. RecentDiffCallback tells the ListAdapter which
 * rows changed. Each holder keeps the listener taken from the view model and sets it on its
 * binding when bound.
 */
package search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchItemBinding;
import app.common.WordSelectedListener;
import model.FavouriteItem;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchViewModel;

/**
 * Lists FavouriteItem rows; clicks on each row reach the view model through the WordSelectedListener.
 */
public final class RecentSearchAdapter extends ListAdapter<FavouriteItem, RecyclerView.ViewHolder> {
    public final WordSelectedListener listener;

    public RecentSearchAdapter(SearchViewModel eventListener) {
        super(RecentDiffCallback.INSTANCE);
        // The view model is kept as an WordSelectedListener, so SearchViewModel must implement that
        // interface.
        listener = eventListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Uses attachToRoot=false, because the RecyclerView adds the row view itself.
        SearchItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_recent, parent, false);
        return new RecentViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns RecentViewHolder.
        RecentViewHolder recentHolder = (RecentViewHolder) holder;
        FavouriteItem item = getItem(position);
        recentHolder.binding.setItem(item);
        // The listener is set again on every bind along with the item, so a recycled row keeps the
        // view model listener.
        recentHolder.binding.setListener(recentHolder.listener);
        // Applies the bindings immediately, so the row shows the new item before it is measured
        // rather than on a later frame.
        recentHolder.binding.executePendingBindings();
    }

    /**
     * Holds the binding together with the click listener that each bind passes into it.
     */
    public static final class RecentViewHolder extends RecyclerView.ViewHolder {
        public final SearchItemBinding binding;
        public final WordSelectedListener listener;

        public RecentViewHolder(@NonNull SearchItemBinding binding,
                                @NonNull WordSelectedListener eventListener) {
            super(binding.getRoot());

            this.binding = binding;
            listener = eventListener;
        }
    }
}
