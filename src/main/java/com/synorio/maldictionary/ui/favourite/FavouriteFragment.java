package com.synorio.maldictionary.ui.favourite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.ClearMenu;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.analytics.AnalyticsHelper;
import app.binding.FavouriteBinding;
import app.common.EventObserver;
import app.favourite.ClearDialogLambda;
import app.favourite.FavouriteAdapter;
import app.favourite.FragmentObserver;
import app.favourite.HiltFragmentBase;
import app.favourite.MenuVisibilityLambda;
import app.favourite.SearchNavigationLambda;
import app.favourite.SwipeToDeleteCallback;
import app.favourite.UiObserver;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class FavouriteFragment extends HiltFragmentBase {

    public static final int defaultIndex = 0;

    public FavouriteBinding binding;

    public final Lazy favouriteViewModel;
    public final Lazy searchViewModel;
    public AnalyticsHelper analyticsHelper;

    public FavouriteFragment() {
        super();
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The favourite view model is tied to the owner that OwnerProvider returns, which is this
        // fragment. The search view model instead uses suppliers that all read fragment.requireActivity().
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerGetter(ownerProvider));
        favouriteViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavouriteViewModel.class),
                                            new OwnerStoreProvider(owner),
                                            new OwnerExtrasProvider(owner),
                                            new OwnerFactoryProvider(this, owner));
        searchViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                                          new ViewModelStoreProvider(this),
                                          new ViewModelExtrasProvider(this),
                                          new ViewModelFactoryProvider(this));
    }

    public final FavouriteViewModel getFavouriteViewModel() {
        return (FavouriteViewModel) favouriteViewModel.getValue();
    }

    // Inflates the layout and wires the list, its observers and swipe handling.
    @Override public final View onCreateView(LayoutInflater inflater,
                                  ViewGroup parent,
                                  Bundle savedInstanceState) {
        // Inflated detached, with no parent and attachToRoot false; the root view is handed back
        // to the caller instead.
        binding = (FavouriteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favourite, null, false, null);
        binding.setViewModel(getFavouriteViewModel());
        binding.setLifecycleOwner(this);

        // This single adapter instance feeds both the list observer and the swipe callback, so
        // they act on the same items.
        FavouriteAdapter favouriteAdapter = new FavouriteAdapter(getFavouriteViewModel());
        binding.recyclerView.setAdapter(favouriteAdapter);

        getFavouriteViewModel().favouritesLiveData
                .observe(getViewLifecycleOwner(), new FragmentObserver(0, favouriteAdapter));

        // The flag is observed separately from the list, with this fragment passed to the
        // observer.
        getFavouriteViewModel().isFavouritesEmpty.observe(getViewLifecycleOwner(), new UiObserver(0, this));

        View root = binding.getRoot();
        Context context = requireContext();
        SwipeToDeleteCallback swipeCallback;
        // The callback gets the adapter to act on swiped rows, plus this fragment and a context
        // from requireContext().
        swipeCallback = new SwipeToDeleteCallback(
                favouriteAdapter,
                this,
                context);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // Attached only after the adapter is set on the same recycler view.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        return root;
    }

    // Marks the lifecycle callback as handled and reports the screen view.
    @Override public final void onResume() {
        super.onResume();

        // Runs each time onResume is called, logging the localized title with a fixed class-name tag.
        analyticsHelper.logScreenView(getString(R.string.fragment_favourite_title), "FavouriteFragment");
    }

    // Installs the options menu and observes selected entries.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Menu setup is tied to getViewLifecycleOwner(), the same owner used by the observers above.
        ClearMenu.install(requireActivity(), new ClearDialogLambda(this), getViewLifecycleOwner(), new MenuVisibilityLambda(this));
        // Each selected word arrives as an Event and is handed to SearchNavigationLambda.
        getFavouriteViewModel().wordSelected
                .observe(getViewLifecycleOwner(), new EventObserver<>(new SearchNavigationLambda(this)));
    }
}
