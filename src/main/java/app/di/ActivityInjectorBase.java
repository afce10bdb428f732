package app.di;

import activity.ActivityInjector;

import generated.GeneratedComponent;

import lifecycle.HiltDefaultViewModelFactories;

import ui.main.MainInjector;

/**
 * Gathers the activity component's interfaces, including the MainActivity injector and the
 * ViewModel factory entry point.
 */
public abstract class ActivityInjectorBase implements MainInjector, ActivityInjector,
    HiltDefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {
}
