package app.di;

import app.di.ActivityRetainedComponent;

import generated.GeneratedComponent;

/**
 * Gathers the interfaces the retained component must implement. Each adds its overrides.
 */
public abstract class ActivityRetainedInjectorBase implements ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
