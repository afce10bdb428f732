/*
 * Base fragment that wires Hilt into the history screen. On attach it builds a context wrapper,
 * lazily creates a FragmentComponentManager and injects the fragment through
 * HistoryFragmentInjector on the first attach only. The same wrapper is returned from getContext
 * and used to clone the layout inflater. The default view model factory is wrapped by Hilt's
 * fragment factory. Reattaching the same instance to a different activity is rejected.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.synorio.maldictionary.ui.history.HistoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltHistoryFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only for the lazy creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean disableGetContext;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Both onAttach overloads check and set this before injecting, so a second attach never
     * injects again.
     */
    public boolean injectionDone = false;

    public HiltHistoryFragment() { }

    public HiltHistoryFragment(final int contentLayoutId) { super(contentLayoutId); }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((HistoryFragmentInjector) generatedComponent()).injectHistoryFragment((HistoryFragment)this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        // On the first attach contextWrapper is still null, so the check passes; on a later attach
        // the wrapper is unwrapped to its activity and compared by identity with the new one.
        boolean sameActivity;
        if (context != null) {
            // Unwrap the context down to its activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        // The wrapper and component are built once and never rebuilt, so a different activity here
        // is refused.
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((HistoryFragmentInjector) generatedComponent()).injectHistoryFragment((HistoryFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper bound to this fragment, so views inflated
        // for it get that wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * While detached this returns null unless the disableGetContext flag was set earlier. Otherwise callers
     * get the wrapper, never the raw base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper and flag even if the base context
        // changes.
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the framework's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
