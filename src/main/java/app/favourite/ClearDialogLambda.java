/*
 * A Kotlin function object that receives a selected menu item id. For the delete item it builds
 * and shows a confirmation dialog: Cancel uses NoOpDialogClickListener, and Clear hands the
 * fragment to ClearFavouritesClickListener.
 */
package app.favourite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Asks whether to clear the favourites when the delete menu item is selected. */
public final class ClearDialogLambda extends Lambda implements Function1 {

	public final FavouriteFragment fragment;

	public ClearDialogLambda(FavouriteFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	@Nullable
	public Object invoke(@NonNull Object menuItemId) {
		// The argument must be a Number, or the cast throws a ClassCastException.
		int id = ((Number) menuItemId).intValue();
		Unit result = null;
		if (id == R.id.nav_del) {
			MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(
				fragment.requireContext()
			);
			String message = fragment.getString(R.string.do_you_want_to_clear_favourites);
			alertDialogBuilder.setMessage(message);
			String cancelText = fragment.getString(android.R.string.cancel);
			NoOpDialogClickListener noOpDialogClickListener = new NoOpDialogClickListener();
			alertDialogBuilder.setNegativeButton(cancelText, noOpDialogClickListener);
			String clearText = fragment.getString(R.string.clear);
			// The listener keeps the fragment so that it can reach the view model when Clear is
			// tapped.
			ClearFavouritesClickListener clearFavouritesClickListener = new ClearFavouritesClickListener(fragment);
			alertDialogBuilder.setPositiveButton(clearText, clearFavouritesClickListener);
			alertDialogBuilder.create().show();
			result = Unit.INSTANCE;
		}
		return result;
	}

}
