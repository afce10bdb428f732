/*
 * A single method through which a component supplies a SearchFragment's dependencies.
 */
package search;

import com.synorio.maldictionary.ui.search.SearchFragment;

/**
 * HiltFragment casts its component to this type to inject the SearchFragment once.
 */
public interface FragmentInjector {
    void injectSearchFragment(SearchFragment fragment);
}
