/*
 * When a row is swiped, finds the favourite at the swiped position in the adapter's current list.
 * It then starts DeleteFavouriteCoroutine in the view model's scope with that word's id. The
 * adapter itself is not changed here.
 */
package app.favourite;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import model.FavouriteItem;

import com.synorio.maldictionary.ui.favourite.FavouriteFragment;
import com.synorio.maldictionary.ui.favourite.FavouriteViewModel;

import kotlin.jvm.internal.Intrinsics;

import ui.decoration.SwipeDeleteCallback;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Deletes a favourite word through the view model when its item is swiped away. */
public final class SwipeToDeleteCallback extends SwipeDeleteCallback {

	public final FavouriteAdapter adapter;
	public final FavouriteFragment fragment;

	public SwipeToDeleteCallback(FavouriteAdapter adapter, FavouriteFragment fragment, Context context) {
		super(context);
		this.adapter = adapter;
		this.fragment = fragment;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder) {
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		int position = viewHolder.getAdapterPosition();

		// The adapter position indexes the list that is currently submitted, so the swiped row
		// maps to its own favourite.
		FavouriteItem favourite = adapter.getCurrentList().get(position);

		FavouriteViewModel viewModel = fragment.getFavouriteViewModel();
		// Only the id is passed on, so the coroutine works by word id and not by row position.
		int wordId = favourite.id;
		// Deletion runs in viewModelScope, so it is not tied to the swiped view holder.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFavouriteCoroutine(viewModel, wordId, null));
	}
}
