/*
 * The injection entry point that HiltFragmentBase casts its generated component to, so that it can
 * inject FavouriteFragment.
 */
package app.favourite;

import com.synorio.maldictionary.ui.favourite.FavouriteFragment;

public interface FragmentInjector {
	void injectFavouriteFragment(FavouriteFragment fragment);
}
