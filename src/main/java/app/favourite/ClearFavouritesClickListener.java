package app.favourite;

import android.content.DialogInterface;

import androidx.activity.r_2;
import androidx.lifecycle.z0;

import com.synorio.maldictionary.ui.favourite.FavouriteFragment;
import com.synorio.maldictionary.ui.favourite.FavouriteViewModel;

import kotlin.jvm.internal.Intrinsics;

/** A click listener that clears all favourites. */
public final class ClearFavouritesClickListener implements DialogInterface.OnClickListener {

	public final FavouriteFragment fragment;

	public ClearFavouritesClickListener(FavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FavouriteFragment this$0 = fragment;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		FavouriteViewModel f = this$0.getFavouriteViewModel();
		r_2.k(z0.b(f), null, new ClearFavouritesCoroutine(f, null), 3);
	}
}
