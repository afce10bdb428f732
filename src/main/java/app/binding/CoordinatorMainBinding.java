/*
 * Binds a main screen layout whose root slot is cast to DrawerLayout and forwards the search view
 * model to an included search bar binding. The static tables give mapBindings 8 slots. Slot 1
 * lists the include, whose binding lands in slot 2, and ids fill slots 3 to 7. Each binding pass
 * hands the model to the include when the model or everything is dirty, then runs the include's
 * own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all reach the
 * include too, so the two bindings stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.ui.search.SearchViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class CoordinatorMainBinding extends MainActivityBinding {

    public long dirtyFlags = -1L;

    // includes
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // 8 slots in total. The include list belongs to slot 1 and puts the include_search_view
        // layout's binding in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"include_search_view"}, new int[]{2}, new int[]{com.synorio.maldictionary.R.layout.include_search_view});
    }

    // viewIdMap
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.synorio.maldictionary.R.id.coordinator_layout, 3);
        viewIdMap.put(com.synorio.maldictionary.R.id.toolbar, 4);
        viewIdMap.put(com.synorio.maldictionary.R.id.nav_host_fragment, 5);
        viewIdMap.put(com.synorio.maldictionary.R.id.bottom_navigation, 6);
        viewIdMap.put(com.synorio.maldictionary.R.id.navigation_view, 7);
    }


    public CoordinatorMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 8,
                includedLayouts, viewIdMap));
    }

    private CoordinatorMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 4, 6 and 7 go to the base. Slots 3 and 5 are left unused.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (BottomNavigationView) bindings[6],
            (DrawerLayout) bindings[0], (NavigationView) bindings[7], (SearchBarBinding) bindings[2],
            (Toolbar) bindings[4]);

        // includes
        this.appBar.setTag(null);
        this.drawerLayout.setTag(null);
        SearchBarBinding binding = this.searchView;

        // setContainedBinding makes this binding the include's parent, so rebind requests from the
        // search bar are routed through this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(com.synorio.maldictionary.R.id.dataBinding, this);
        // Sets bit 4 and invalidates the include, so the first pass pushes the view model, still
        // null here, into the search bar.
        invalidateAll();
    }

    // viewModel
    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model and bit 4 comes from invalidateAll(). onFieldChange() sets bit 1 when the
            // include reports field 0.
            this.dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }

    // executeBindings
    @Override
    public final void executeBindings() {
        long flags = 0L;

        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The model is read after the flags are taken. A model set between the two steps is still
        // seen here, and its bit 2 stays set for one more pass.
        SearchViewModel model = this.viewModel;

        // Mask 6 covers bit 2 and bit 4. For example, flags 2 gives 2 & 6 = 2 and the model is
        // passed on, while flags 1 gives 1 & 6 = 0 and the include keeps its current model.
        if ((flags & 6L) != 0L) {
            searchView.setViewModel(model);
        }
        // This runs on every pass, even when this binding had nothing to push, so changes inside
        // the search bar are still applied.
        executeBindingsOn(searchView);
    }

    // pendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts as pending here, so this binding is not reported
        // clean while the search bar is dirty.
        return searchView.hasPendingBindings();
    }

    // lifecycle owner, passed on to the included layout
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes data with the same lifecycle owner as this binding.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    // invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than merges, so pending bits are dropped. Bit 4 alone still
            // passes mask 6, so the model is pushed anyway.
            dirtyFlags = 4L;
        }

        // Also invalidates the include, so executeBindingsOn rebinds all of the search bar's views
        // in the same pass.
        searchView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        boolean result = false;

        // Only local field 0 exists, since the base registers one field. A change is accepted only
        // when fieldId is BR._all, which sets bit 1 and returns true. Any other field id or slot
        // returns false.
        switch (localFieldId) {
            case 0:
                changed = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                result = changed;
                break;

            default:
                result = changed;
        }

        return result;
    }
}
