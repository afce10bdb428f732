package app.favourite;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** Hides the delete menu item while the view model's flag is set. */
public final class MenuVisibilityLambda extends Lambda implements Function1 {

	public final FavouriteFragment fragment;

	public MenuVisibilityLambda(FavouriteFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	@NonNull
	public Object invoke(@NonNull Object p1) {
		Menu p = (Menu) p1;
		// A null menu throws NullPointerException.
		Intrinsics.checkNotNullParameter(p, "menu");
		// The value is cast to Boolean, and true hides the delete item.
		Boolean favoritesAdded = (Boolean) fragment.getFavouriteViewModel().favouritesCountLiveData.getValue();
		// With no value yet, the delete item keeps its current visibility.
		if (favoritesAdded != null) {
			boolean result = !favoritesAdded;
			MenuItem findItem = p.findItem(R.id.nav_del);
			findItem.setVisible(result);
		}
		return Unit.INSTANCE;
	}
}
