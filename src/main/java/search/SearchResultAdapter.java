package search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchSuggestionBinding;
import app.common.WordSelectedListener;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import model.FavouriteItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * an adapter which will populate the
 * recycler view.
 */
public final class SearchResultAdapter extends androidx.recyclerview.widget.ListAdapter<FavouriteItem, RecyclerView.ViewHolder> {

    /**
     * A listener to handle click of a list search result item onto the event listener.
     */
    public final WordSelectedListener eventListener;

    /**
     * The view model is kept as an WordSelectedListener, and the same listener goes to every view holder.
     */
    public SearchResultAdapter(SearchViewModel eventListener) {
        // Shares one diff callback: items match by id and are then compared as whole items.
        super(SearchResultDiffCallback.instance);
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.eventListener = eventListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attach set to false, because the RecyclerView attaches the item view
        // itself.
        SearchSuggestionBinding binding = ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.list_item_search,
                parent,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new SearchResultViewHolder(binding, eventListener);
    }

    /**
     * Holds one item's binding and the click listener. The binding's root view is the holder's
     * item view.
     */
    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {

        public final SearchSuggestionBinding binding;

        public final WordSelectedListener eventListener;

        public SearchResultViewHolder(SearchSuggestionBinding binding, WordSelectedListener eventListener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");
            this.binding = binding;
            this.eventListener = eventListener;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        SearchResultViewHolder resultViewHolder = (SearchResultViewHolder) holder;
        // The holder must be a SearchResultViewHolder, which onCreateViewHolder() always creates. The item must be
        // a FavouriteItem.
        FavouriteItem favourite = getItem(pos);
        Intrinsics.checkNotNullExpressionValue(favourite, "getItem(pos)");
        resultViewHolder.binding.setItem(favourite);
        // Item and listener are set on every bind, because a recycled holder may have shown
        // another position.
        resultViewHolder.binding.setListener(resultViewHolder.eventListener);
        resultViewHolder.binding.executePendingBindings();
    }
}
