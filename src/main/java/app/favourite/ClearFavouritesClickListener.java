/*
 * When the dialog's positive button is clicked, starts ClearFavouritesCoroutine in the view
 * model's coroutine scope to clear every favourite.
 */
package app.favourite;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.synorio.maldictionary.ui.favourite.FavouriteFragment;
import com.synorio.maldictionary.ui.favourite.FavouriteViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** A click listener that clears all favourites. */
public final class ClearFavouritesClickListener implements DialogInterface.OnClickListener {

	public final FavouriteFragment fragment;

	public ClearFavouritesClickListener(FavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Throws straight away if the fragment reference is null.
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		FavouriteViewModel viewModel = fragment.getFavouriteViewModel();
		// Using viewModelScope ties the coroutine to the view model, not to the dialog, so
		// dismissing the dialog does not cancel it. With DEFAULT start the coroutine is scheduled
		// at once.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearFavouritesCoroutine(viewModel, null));
	}
}
