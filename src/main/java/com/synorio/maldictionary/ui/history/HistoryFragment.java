/*
 * Connects the history list to HistoryViewModel. The constructor only builds lazy delegates, which
 * resolve on first use in onCreateView once the fragment is attached. onCreateView feeds one
 * HistoryAdapter from historyLiveData, and onViewCreated adds the clear menu and turns
 * wordSelected events into navigation. All observers use the view lifecycle, so each new view gets
 * fresh ones.
 */
package com.synorio.maldictionary.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.ClearMenu;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.analytics.AnalyticsHelper;
import app.binding.HistoryBinding;
import app.common.EventObserver;
import app.history.ClearMenuItemAction;
import app.history.HiltHistoryFragment;
import app.history.HistoryAdapter;
import app.history.HistorySwipeCallback;
import app.history.ListChangeObserver;
import app.history.MenuVisibilityAction;
import app.history.ObserverDispatcher;
import app.history.SearchNavigationAction;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.favourite.OwnerExtrasProvider;
import com.synorio.maldictionary.ui.favourite.OwnerFactoryProvider;
import com.synorio.maldictionary.ui.favourite.OwnerGetter;
import com.synorio.maldictionary.ui.favourite.OwnerProvider;
import com.synorio.maldictionary.ui.favourite.OwnerStoreProvider;
import com.synorio.maldictionary.ui.favourite.ViewModelFactoryProvider;
import com.synorio.maldictionary.ui.favourite.ViewModelExtrasProvider;
import com.synorio.maldictionary.ui.favourite.ViewModelStoreProvider;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * The history screen: the words opened on the search screen, newest first, with an empty state,
 * swipe to delete, a clear-all menu item and a tap that opens the word on the search screen.
 */
public final class HistoryFragment extends HiltHistoryFragment {

    /**
     * Set in onCreateView; null until the first view is created.
     */
    public HistoryBinding binding;

    public final Lazy viewModelDelegate;
    public final Lazy searchViewModelDelegate;
    /**
     * A null value at onResume throws when logging the screen view.
     */
    public AnalyticsHelper analyticsHelper;

    public HistoryFragment() {
        super();
        // The history view model belongs to this fragment, the search view model to the activity.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerGetter(new OwnerProvider(this)));
        // createViewModelLazy only stores these providers; the store, extras and factory are read
        // on the first getViewModel call, in onCreateView.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                new OwnerStoreProvider(owner),
                new OwnerExtrasProvider(owner),
                new OwnerFactoryProvider(this, owner));
        searchViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelExtrasProvider(this),
                new ViewModelFactoryProvider(this));
    }

    /**
     * Every call goes through the same delegate, which caches the instance after the first lookup.
     */
    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, since the fragment manager adds the returned
        // root itself.
        binding = (HistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, null, false, null);
        binding.setViewModel(getViewModel());
        // Lets the layout's LiveData expressions, such as the empty state, update themselves.
        binding.setLifecycleOwner(this);

        // One adapter feeds the list observer and the swipe callback, so both act on the same items.
        HistoryAdapter historyAdapter = new HistoryAdapter(getViewModel());
        binding.historyList.setAdapter(historyAdapter);

        // Each emitted list reaches the adapter through ListChangeObserver, kind 0 here.
        getViewModel().historyLiveData.observe(getViewLifecycleOwner(), new ListChangeObserver(historyAdapter, 0));
        // The menu's clear item follows the empty state.
        getViewModel().isHistoryEmpty.observe(getViewLifecycleOwner(), new ObserverDispatcher(0, this));

        // Built per view and attached to this view's list, so swipes act on the adapter created
        // above.
        new ItemTouchHelper(new HistorySwipeCallback(historyAdapter, this, requireContext()))
                .attachToRecyclerView(binding.historyList);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen logs another view.
        analyticsHelper.logScreenView(getString(R.string.fragment_history_title), "HistoryFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Gets the view lifecycle owner, like the observers, so it is bound to this view rather
        // than to the fragment.
        ClearMenu.install(requireActivity(), new ClearMenuItemAction(this), getViewLifecycleOwner(), new MenuVisibilityAction(this));
        // Each selected word arrives as an Event and opens on the search screen.
        getViewModel().wordSelected
                .observe(getViewLifecycleOwner(), new EventObserver<>(new SearchNavigationAction(this)));
    }
}
