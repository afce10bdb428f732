/*
 * Shows favourite items in a RecyclerView list adapter, using FavouriteDiffCallback to work out
 * changes. onCreateViewHolder inflates list_item_favourite into a WordDetailBinding and wraps it
 * in a holder with the shared listener. onBindViewHolder sets the row's item and listener on that
 * binding and applies them at once. The listener is the view model passed to the constructor.
 */
package app.favourite;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.WordDetailBinding;
import app.common.WordSelectedListener;
import model.FavouriteItem;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.favourite.FavouriteViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteAdapter extends ListAdapter<FavouriteItem, RecyclerView.ViewHolder> {

	/**
	 * Keeps the binding so that binding a row needs no view lookups.
	 */
	public static final class FavouriteViewHolder extends RecyclerView.ViewHolder {

		@NonNull
		public final WordDetailBinding binding;
		@NonNull
		public final WordSelectedListener listener;

		public FavouriteViewHolder(WordDetailBinding binding, WordSelectedListener eventListener) {
			super(binding.getRoot());
			listener = eventListener;
			this.binding = binding;
		}
	}

	/**
	 * One listener instance is shared by every holder.
	 */
	public final WordSelectedListener listener;

	/**
	 * The view model itself serves as the WordSelectedListener, so the assignment requires
	 * FavouriteViewModel to be one.
	 */
	public FavouriteAdapter(FavouriteViewModel eventListener) {
		super(FavouriteDiffCallback.INSTANCE);
		Intrinsics.checkNotNullParameter(eventListener, "eventListener");
		listener = eventListener;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates FavouriteViewHolder instances.
		FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
		FavouriteItem word = getItem(position);
		Intrinsics.checkNotNullExpressionValue(word, "getItem(pos)");
		viewHolder.binding.setWord(word);
		viewHolder.binding.setAudio(viewHolder.listener);
		// Applies the bindings now, not on the next frame, so the row shows its new word before it
		// is measured.
		viewHolder.binding.executePendingBindings();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// attachToParent is false because RecyclerView attaches rows itself.
		WordDetailBinding binding = (WordDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_favourite, parent, false, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
		return new FavouriteViewHolder(binding, listener);
	}
}
