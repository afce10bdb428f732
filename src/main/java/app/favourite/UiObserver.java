/*
 * The caller must pair kind 0 with a FavouriteFragment target and any other kind with a
 * MainActivity target, or the cast in onChanged fails.
 */
package app.favourite;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.SearchCountBinding;

import com.synorio.maldictionary.ui.favourite.FavouriteFragment;
import com.synorio.maldictionary.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 refreshes the favourites screen's options menu; any other kind sets the
 * text of the navigation header from a string resource id.
 */
public final class UiObserver implements Observer {

	/**
	 * The runtime type of the target depends on kind.
	 */
	public final Object target;
	public final int kind;

	public UiObserver(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onChanged(Object value) {
		switch (kind) {
			case 0: {
				FavouriteFragment fragment = (FavouriteFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Invalidating the options menu makes the activity prepare it again, so menu
				// callbacks can reflect the new value.
				fragment.requireActivity().invalidateOptionsMenu();
				return;
			}
			default: {
				MainActivity activity = (MainActivity) target;
				// The value must be a non-null Integer resource id, and the check below throws
				// when it is null.
				Integer titleResId = (Integer) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				SearchCountBinding countBinding = activity.navHeaderBinding;
				TextView countText = countBinding.countText;
				Intrinsics.checkNotNullExpressionValue(titleResId, "it");
				countText.setText(activity.getString(titleResId));
				return;
			}
		}
	}
}
