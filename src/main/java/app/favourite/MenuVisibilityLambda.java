/*
 * Called with the options menu. It shows the delete item only when isFavouritesEmpty holds false
 * and hides it when that value is true. While the value is still null, the item is left unchanged.
 */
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
	public Object invoke(@NonNull Object optionsMenu) {
		Menu menu = (Menu) optionsMenu;
		Intrinsics.checkNotNullParameter(menu, "menu");
		// getValue returns null until the LiveData has been given a value.
		Boolean isEmpty = (Boolean) fragment.getFavouriteViewModel().isFavouritesEmpty.getValue();
		if (isEmpty != null) {
			boolean visible = !isEmpty;
			MenuItem deleteItem = menu.findItem(R.id.nav_del);
			deleteItem.setVisible(visible);
		}
		// Returns Unit whatever the menu state.
		return Unit.INSTANCE;
	}
}
