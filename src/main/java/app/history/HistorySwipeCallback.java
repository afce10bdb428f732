package app.history;

import android.content.Context;

import androidx.activity.r_2;
import androidx.lifecycle.z0;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.ui.history.HistoryFragment;
import com.synorio.maldictionary.ui.history.HistoryViewModel;

import ui.decoration.SwipeDeleteCallback;

import model.FavouriteItem;

/**
 * {@link SwipeDeleteCallback} helper class that deletes the swiped history item.
 */
public final class HistorySwipeCallback extends SwipeDeleteCallback {
    public final HistoryAdapter adapter;
    public final HistoryFragment fragment;

    public HistorySwipeCallback(final HistoryAdapter adapter, final HistoryFragment fragment, final Context context) {
        super(context);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
        // The item is looked up at the swiped position before any deletion, so the id matches the
        // row the user swiped.
        int position = viewHolder.getAdapterPosition();
        FavouriteItem item = adapter.getCurrentList().get(position);

        HistoryViewModel model = fragment.getViewModel();
        // Only the id is passed on, so the block does not hold the item itself.
        int id = item.id;
        // Runs in the view model's scope, like clearing the whole history.
        r_2.k(z0.b(model), null, new DeleteHistoryItemBlock(model, id, null), 3);
    }
}
