/*
 * Abstract base type for the per-fragment component. It joins the favourite, history and search
 * fragment injectors with the fragment view model factory entry point.
 */
package app.di;

import app.favourite.FragmentInjector;
import app.history.HistoryFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentInjectorBase implements FragmentInjector, HistoryFragmentInjector,
    search.FragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
}
