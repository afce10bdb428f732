/*
 * Base class for the main screen binding variants. It holds the app bar, bottom navigation,
 * drawer, navigation view, toolbar and included search bar binding passed in by a subclass, plus
 * the search view model. Subclasses store the model through setViewModel, and getViewModel returns
 * whatever was last stored, or null before any call.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.synorio.maldictionary.ui.search.SearchViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    // viewModel
    protected SearchViewModel viewModel;

    // Views
    public final SearchBarBinding searchView;
    public final AppBarLayout appBar;
    public final BottomNavigationView bottomNavigation;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Toolbar toolbar;

    public MainActivityBinding(Object bindingComponent, View root,
        AppBarLayout appBar, BottomNavigationView bottomNavigation,
        DrawerLayout drawerLayout, NavigationView navigationView,
        SearchBarBinding includeSearchLayout, Toolbar toolbar) {
        // Declares one local observable field, which is why subclasses handle local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);

        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        searchView = includeSearchLayout;
        this.toolbar = toolbar;
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    // setViewModel
    public abstract void setViewModel(SearchViewModel viewModel);
}
