/*
 * Abstract base type for the per-activity component. It joins the MainActivity injector with Hilt
 * entry points for the default view model factory and for building fragment components, and
 * HiltComponents.ActivityComponentImpl extends it.
 */
package app.di;

import activity.ActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ui.main.MainInjector;

public abstract class ActivityInjectorBase implements MainInjector, ActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
