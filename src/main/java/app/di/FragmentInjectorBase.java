package app.di;

import app.favourite.FragmentInjector;
import app.history.HistoryFragmentInjector;

import generated.GeneratedComponent;

import lifecycle.HiltDefaultViewModelFactories;

/**
 * Gathers the fragment component's interfaces: one injector per fragment type plus the factory
 * entry point.
 */
public abstract class FragmentInjectorBase implements FragmentInjector, HistoryFragmentInjector,
    search.FragmentInjector, HiltDefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
