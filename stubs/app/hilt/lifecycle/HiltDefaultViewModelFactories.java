// Stands in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory
// (hilt-android), under the name that app/favourite/HiltFragmentBase calls; hands on to it.
package app.hilt.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class HiltDefaultViewModelFactories {
    private HiltDefaultViewModelFactories() {}

    public static ViewModelProvider.Factory create(Fragment owner, ViewModelProvider.Factory defaultFactory) {
        return DefaultViewModelFactories.getFragmentFactory(owner, defaultFactory);
    }
}
