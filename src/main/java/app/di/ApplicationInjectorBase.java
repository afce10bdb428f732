package app.di;

import flags.FragmentGetContextFix;

import generated.GeneratedComponent;

/**
 * Gathers the interfaces the singleton component must satisfy. Each one adds methods it overrides.
 */
public abstract class ApplicationInjectorBase implements MyApplication_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {
}
