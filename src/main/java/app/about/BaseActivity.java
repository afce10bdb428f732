/*
 * Builds the activity component lazily and injects the activity through it at most once. The
 * constructor registers a context-available listener that calls inject. inject casts
 * generatedComponent() to ActivityInjector, and generatedComponent creates componentManager on
 * first use under componentLock.
 */
package app.about;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import activity.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of AboutActivity: builds its activity component once, injects it when its context
 * becomes available and hands its view models the graph's factory.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that reads it outside the lock sees the manager only after it is fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor, before onCreate, so the listener is already in place when
        // the activity dispatches context availability.
        addOnContextAvailableListener(context -> inject());
    }

    private void inject() {
        if (!injected) {
            // Set before injecting, so a later call to the listener is ignored.
            injected = true;
            ((ActivityInjector) generatedComponent()).inject();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
