/*
 * The Hilt base of FavouriteFragment. It lazily creates a FragmentComponentManager and wraps the
 * fragment's context so that lookups resolve through the generated component. On attach it injects
 * the fragment once through FragmentInjector. getContext, onGetLayoutInflater and the default view
 * model factory all go through the component, so inflated views and view models get Hilt bindings.
 */
package app.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.synorio.maldictionary.ui.favourite.FavouriteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of {@link FavouriteFragment}: wraps its context and injects it when attached.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

	/**
	 * Declared volatile so the double-checked creation in generatedComponent sees a fully built
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Read when the wrapper is created. When true, getContext returns the wrapper even while the
	 * fragment has no host context.
	 */
	public boolean disableGetContext;
	/**
	 * Both onAttach overloads run on one attach, because Fragment.onAttach(Context) calls
	 * onAttach(Activity) when there is a host activity. This flag limits injection to a single
	 * time.
	 */
	public boolean injected = false;

	/**
	 * Null until the first attach or the first call to getContext, then created once.
	 */
	public ContextWrapper componentContextWrapper;

	// Constructor for Hilt Fragments.
	public HiltFragmentBase() {
		super();
	}

	// Constructor for Hilt Fragments with a content layout.
	public HiltFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@NonNull
	@Override
	public final Object generatedComponent() {
		// The component manager is created once, lazily
		if (componentManager == null) {
			// The second null check inside the lock stops two threads from each creating a
			// manager.
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final void onAttach(@NonNull Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public final void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);

		Context contextWrapper = componentContextWrapper;
		boolean componentContextWrapperIsNull = contextWrapper == null;
		// Unwraps base contexts until it reaches the first Activity, or a context that is not a
		// wrapper.
		while (contextWrapper instanceof ContextWrapper && !(contextWrapper instanceof Activity)) {
			contextWrapper = ((ContextWrapper) contextWrapper).getBaseContext();
		}
		boolean activityIsWrapped = contextWrapper == activity;
		// Passes when no wrapper exists yet, or when the existing wrapper wraps this same
		// activity. A fragment reattached to a different activity throws here.
		Preconditions.checkState(
			/* expression = */ activityIsWrapped || componentContextWrapperIsNull,
			/* errorMessage = */ "onAttach called multiple times with different Context! "
				+ "Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	@NonNull
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
		return DefaultViewModelFactories.getFragmentFactory(
			/* owner = */ this,
			/* defaultFactory = */ superFactory);
	}

	@Nullable
	@Override
	public final Context getContext() {
		// For example, with no host context and the fix enabled, this returns null. If the fix is
		// disabled, it returns the wrapper instead.
		return super.getContext() == null && !disableGetContext ? null : componentContext();
	}

	@Override
	@NonNull
	public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater gives every inflated view the component-wrapped context.
		return inflater.cloneInContext(
			FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@NonNull
	private Context componentContext() {
		initializeComponentContext();
		return componentContextWrapper;
	}

	public final void initializeComponentContext() {
		if (componentContextWrapper == null) {
			// super.getContext is called because this class's getContext leads back into
			// componentContext.
			Context context = super.getContext();
			componentContextWrapper =
				FragmentComponentManager.createContextWrapper(context, this);
			disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	private void inject() {
		if (!injected) {
			// The flag is set before injecting, so the nested onAttach call does not inject again.
			injected = true;
			((FragmentInjector) generatedComponent()).injectFavouriteFragment(((FavouriteFragment) this));
		}
	}
}
