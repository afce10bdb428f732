/*
 * Gets the main activity from AppScreen.start and reads its application's singleton component. It
 * then checks by identity that the search and favourites fragments and a separately built about
 * activity all received their objects from that one graph.
 */
package app.di;

import static com.synorio.maldictionary.AppScreen.idle;
import static com.synorio.maldictionary.AppScreen.start;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import com.synorio.maldictionary.MyApplication;
import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.about.AboutActivity;
import com.synorio.maldictionary.ui.favourite.FavouriteFragment;
import com.synorio.maldictionary.ui.main.MainActivity;
import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The application's graph, from the app's start: the screens get their view models and helpers from it. */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {

    private static Fragment shownFragment(MainActivity activity) {
        // The nav host's child manager tracks the destination on screen as its primary navigation
        // fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theScreensGetTheirViewModelsAndHelpersFromTheApplicationsGraph() {
        MainActivity main = start();
        // The application's component is the singleton graph, and its providers return the scoped
        // instances compared below.
        HiltComponents.SingletonComponentImpl graph =
                (HiltComponents.SingletonComponentImpl) ((MyApplication) main.getApplication()).generatedComponent();
        // Comparing with the provider's get shows that the injected helper is the graph's single
        // shared instance.
        assertSame(graph.analyticsHelperProvider.get(), main.analyticsHelper);

        // MainActivity's `by viewModels()` and the search screen's `by activityViewModels()`: one
        // SearchViewModel, built by the graph around its singleton repositories.
        SearchFragment search = (SearchFragment) shownFragment(main);
        SearchViewModel searchViewModel = search.getSearchViewModel();
        assertSame(searchViewModel, main.binding.getViewModel());
        // The repositories are the graph's own singletons, so the view model was built by the
        // graph.
        assertSame(graph.dictionaryRepositoryProvider.get(), searchViewModel.getDictionaryRepository());
        assertSame(graph.favouriteRepositoryProvider.get(), searchViewModel.getFavouriteRepository());
        assertSame(graph.historyRepositoryProvider.get(), searchViewModel.getHistoryRepository());
        assertSame(main.analyticsHelper, search.analyticsHelper);

        // Selecting the tab navigates, and idle runs the pending main-thread work so the new
        // fragment is attached.
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_favourite);
        idle();
        FavouriteFragment favourites = (FavouriteFragment) shownFragment(main);
        assertSame(main.analyticsHelper, favourites.analyticsHelper);
        assertSame(graph.favouriteRepositoryProvider.get(), favourites.getFavouriteViewModel().favouriteRepository);

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // An activity built outside the started app still gets a component whose parent is the
        // same singleton graph.
        assertSame(graph, ((HiltComponents.ActivityComponentImpl) about.generatedComponent()).singletonComponentImpl);
        assertNotNull(about.getViewModel());
    }
}
