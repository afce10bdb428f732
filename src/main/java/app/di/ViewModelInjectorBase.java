/*
 * Abstract base type for the view model component, exposing the view model provider map that
 * HiltViewModelFactory reads.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelInjectorBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent,
    GeneratedComponent {
}
