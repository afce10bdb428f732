/*
 * The caller must pair kind 0 with a FavouriteAdapter target and any other kind with a
 * MainActivity target. A mismatch fails with a ClassCastException in onChanged.
 */
package app.favourite;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import model.FavouriteItem;
import app.event.ClearEvent;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.main.MainActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 submits the favourites list to the adapter; any other kind shows or hides
 * the remove-ads menu item of the main activity.
 */
@SuppressWarnings("ConstantConditions")
public final class FragmentObserver implements Observer {

	/**
	 * The runtime type of the target depends on kind.
	 */
	public final Object target;
	public final int kind;

	public FragmentObserver(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onChanged(Object value) {
		switch (kind) {
			case 0: {
				ListAdapter<FavouriteItem, RecyclerView.ViewHolder> favouriteAdapter = (FavouriteAdapter) target;
				List<FavouriteItem> favourites = (List<FavouriteItem>) value;
				Intrinsics.checkNotNullParameter(favouriteAdapter, "$favouriteAdapter");
				// submitList compares against the current list using FavouriteDiffCallback, so
				// only the changed rows update.
				favouriteAdapter.submitList(favourites);
				return;
			}
			default: {
				MainActivity activity = (MainActivity) target;
				ClearEvent event = (ClearEvent) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// A null event leaves the menu as it is.
				if (event != null) {
					// For example, adsRemoved true hides the remove-ads item, and false shows it.
					boolean visible = !event.adsRemoved;
					Menu menu = activity.mainBinding.navigationView.getMenu();
					Intrinsics.checkNotNullExpressionValue(menu, "binding.navigationView.menu");
					MenuItem item = menu.findItem(R.id.nav_remove_ads);
					item.setVisible(visible);
				}
				return;
			}
		}
	}
}
