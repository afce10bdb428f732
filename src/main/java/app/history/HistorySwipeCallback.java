/*
 * On swipe, takes the swiped row's FavouriteItem from the adapter and launches a
 * DeleteHistoryItemBlock with its id in the HistoryViewModel's scope.
 */
package app.history;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.ui.history.HistoryFragment;
import com.synorio.maldictionary.ui.history.HistoryViewModel;

import ui.decoration.SwipeDeleteCallback;

import model.FavouriteItem;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // The position indexes getCurrentList, the list the adapter is showing now, so it picks
        // the item under the swiped row.
        int position = viewHolder.getAdapterPosition();
        FavouriteItem item = adapter.getCurrentList().get(position);

        HistoryViewModel model = fragment.getViewModel();
        int id = item.id;
        // The coroutine runs in viewModelScope, so the delete is not tied to the lifetime of the
        // view or of this callback.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteHistoryItemBlock(model, id, null));
    }
}
