package app.favourite;

import androidx.annotation.NonNull;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.favourite.FavouriteFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

/** Selects the given word in the search view model and navigates to search. */
public final class SearchNavigationLambda extends Lambda implements Function1 {

	public final FavouriteFragment fragment;

	public SearchNavigationLambda(FavouriteFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	@NonNull
	public Object invoke(@NonNull Object selectedWordId) {
		// The argument must be a Number. Its int value is the wordId that is selected.
		int wordId = ((Number) selectedWordId).intValue();
		SearchViewModel searchViewModel = (SearchViewModel) fragment.searchViewModel.getValue();
		// The wordId is set before navigating, so it is already in the view model when search
		// opens.
		searchViewModel.onWordSelected(wordId);
		NavHostFragment.findNavController(fragment)
			.navigate(R.id.action_to_navigation_search, null);
		return Unit.INSTANCE;
	}
}
