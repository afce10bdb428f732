/*
 * Provides the Hilt wiring for SearchFragment. On attach it wraps the base context in a component
 * context wrapper, then injects the fragment once through a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater both return wrapped contexts, so views and lookups see the
 * Hilt component. The activity overload of onAttach also checks that a later attach uses the same
 * activity the wrapper was built for.
 */
package search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.synorio.maldictionary.ui.search.SearchFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of {@link SearchFragment} that creates its Hilt component and injects it when attached.
 */
public abstract class HiltFragment extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Created on the first ensureContext call and reused afterwards. It stays null until a context
     * is needed.
     */
    @Nullable
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    /**
     * Holds the FragmentGetContextFix flag read when the wrapper was made. While it is false,
     * getContext returns null once the base context is gone.
     */
    public boolean contextReady;

    /**
     * Guards injection so it runs at most once, even though both onAttach overloads try to inject.
     */
    public boolean injected = false;

    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public HiltFragment() {}

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only once. Both onAttach overloads and getContext call this method.
     */
    public final void ensureContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the component context wrapper, or null while no base context is available.
     */
    @Nullable
    @Override
    public final Context getContext() {
        // With no base context and the flag false, return null rather than building a wrapper
        // around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created for this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag is set before injecting, so a second attach call does not inject again.
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            // The cast assumes every subclass is SearchFragment. Any other subclass fails here
            // with a ClassCastException.
            fragmentInjector.injectSearchFragment((SearchFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Context wrapperContext = componentContextWrapper;
        boolean sameActivity;
        // When there is no wrapper yet, there is nothing to compare against, so the attach is
        // accepted.
        if (wrapperContext != null) {
            // Unwrap down to the activity the wrapper was created for.
            while (wrapperContext instanceof ContextWrapper && !(wrapperContext instanceof Activity)) {
                wrapperContext = ((ContextWrapper) wrapperContext).getBaseContext();
            }
            // Compares by reference: the innermost Activity under the wrapper must be the activity
            // being attached.
            sameActivity = wrapperContext == activity;
        } else {
            sameActivity = true;
        }
        // Throws if the fragment is attached to a different activity than the one its wrapper was
        // created for.
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            fragmentInjector.injectSearchFragment((SearchFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists. The
        // locked check stops two threads from both creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated for this fragment
        // receive Hilt's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
