/*
 * Drives the search screen's visibility rules from SearchViewModel and forwards the view model to
 * two contained bindings. Slots 0, 3, 5 and 6 watch emptyStateVisible, suggestionsVisible,
 * recentsVisible and wordDetailVisible. Their callbacks, setViewModel and invalidateAll only set
 * bits in dirtyFlags and call requestRebind. executeBindings reads recentsVisible first and uses
 * it to decide whether suggestionsVisible or wordDetailVisible is read at all. It then shows or
 * hides the scroll view, the results bar root and the empty state root. After its own work it runs
 * the pending bindings of the three contained bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach those children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchViewModel;

public final class SearchContentBinding extends SearchBinding  {

    /**
     * Describes which views host included layouts and where each included binding lands in the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the suggestion list's view id to index 6, because that list is located by id rather
     * than by tag.
     */
    public static final SparseIntArray SUGGESTION_IDS;
    public final FrameLayout emptyContainer;
    public final NestedScrollView scrollView;
    public final FrameLayout recentContainer;

    /**
     * Bits 0x1 to 0x40 mirror observable slots 0 to 6, 0x80 means the view model was set, and
     * 0x100 means a full rebind. executeBindings adds 0x200/0x400 (recents hidden/shown, for the
     * scroll view) and 0x800/0x1000 (the same split, for the results bar) to its local copy only.
     */
    public long dirtyFlags = -1L;

    public SearchContentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven entries: three plain views, three included bindings and the suggestion list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SUGGESTION_IDS));
    }

    private SearchContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3 to 5 hold included bindings built from INCLUDES, and index 6 holds the list
        // found through SUGGESTION_IDS.
        super(bindingComponent, root, (SearchSuggestionsBinding) bindings[4], (WordHeaderBinding) bindings[3],
                (SearchRecentBinding) bindings[5], (RecyclerView) bindings[6]);
        this.emptyContainer = (FrameLayout) bindings[0];
        this.emptyContainer.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.recentContainer = (FrameLayout) bindings[2];
        this.recentContainer.setTag(null);
        // Marks the included bindings as contained in this one, so their rebind requests are
        // routed through it.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.emptyState);
        setContainedBinding(this.searchResultsBar);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x100 and invalidates the children, so the first pass binds everything, including
        // the fixed empty-state icon and title.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The view at index 0 hosts one include, stored at index 3. The view at index 2 hosts two
        // includes, stored at 4 and 5.
        INCLUDES.setIncludes(0, new String[]{"layout_search_empty"}, new int[]{3}, new int[]{R.layout.layout_search_empty});
        INCLUDES.setIncludes(2, new String[]{"layout_recent", "layout_word_detail"}, new int[]{4, 5}, new int[]{R.layout.layout_recent, R.layout.layout_word_detail});
        SUGGESTION_IDS = new SparseIntArray();
        SUGGESTION_IDS.put(R.id.search_suggestion_list, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean suggestionsVisible = false;
        LiveData viewModelEmptyStateVisible = null;
        LiveData viewModelRecentsVisible = null;
        LiveData viewModelSuggestionsVisible = null;
        LiveData viewModelWordDetailVisible = null;
        Boolean viewModelEmptyStateVisibleGetValue = null;
        Boolean viewModelRecentsVisibleGetValue = null;
        Boolean viewModelSuggestionsVisibleGetValue = null;
        Boolean viewModelWordDetailVisibleGetValue = null;
        SearchViewModel viewModel = this.viewModel;
        boolean recentsVisible = false;
        boolean emptyStateVisible = false;
        boolean wordDetailVisible = false;

        // Mask 0x1e9 covers every bit that needs emptyStateVisible or recentsVisible read: slots
        // 0, 3, 5 and 6, the view model and a full rebind.
        if ((dirtyFlags & 0x1e9L) != 0) {


            // Mask 0x181: emptyStateVisible is re-read only for its own change, a new view model
            // or a full rebind.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateVisible
                        viewModelEmptyStateVisible = viewModel.emptyStateVisible;
                    }
                    updateLiveDataRegistration(0, viewModelEmptyStateVisible);


                    if (viewModelEmptyStateVisible != null) {
                        // read viewModel.emptyStateVisible.getValue()
                        viewModelEmptyStateVisibleGetValue = (Boolean) viewModelEmptyStateVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateVisible.getValue())
                    emptyStateVisible = ViewDataBinding.safeUnbox(viewModelEmptyStateVisibleGetValue);
            }
            // Recents are re-read whenever suggestions (0x8) or word detail (0x40) changed,
            // because both derived visibilities depend on recentsVisible. Bit 0x1 is left out
            // because the empty state does not.
            if ((dirtyFlags & 0x1e8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recentsVisible
                        viewModelRecentsVisible = viewModel.recentsVisible;
                    }
                    updateLiveDataRegistration(5, viewModelRecentsVisible);


                    if (viewModelRecentsVisible != null) {
                        // read viewModel.recentsVisible.getValue()
                        viewModelRecentsVisibleGetValue = (Boolean) viewModelRecentsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recentsVisible.getValue())
                    recentsVisible = ViewDataBinding.safeUnbox(viewModelRecentsVisibleGetValue);
                // Scroll-view branch, taken only when a bit it depends on (0x1a8) is set. It picks
                // 0x200 when recents are hidden, which means suggestionsVisible must be consulted.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(recentsVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Results-bar branch over mask 0x1e0. It picks 0x1000 when recents are shown,
                    // which means wordDetailVisible must be consulted.
                    if((dirtyFlags & 0x1e0L) != 0) {
                        if(recentsVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
        }
            // Reached only when recents are hidden. Otherwise suggestionsVisible stays false and
            // slot 3 is not re-registered in this pass.
            if ((dirtyFlags & 0x200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.suggestionsVisible
                        viewModelSuggestionsVisible = viewModel.suggestionsVisible;
                    }
                    updateLiveDataRegistration(3, viewModelSuggestionsVisible);


                    if (viewModelSuggestionsVisible != null) {
                        // read viewModel.suggestionsVisible.getValue()
                        viewModelSuggestionsVisibleGetValue = (Boolean) viewModelSuggestionsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.suggestionsVisible.getValue())
                    suggestionsVisible = ViewDataBinding.safeUnbox(viewModelSuggestionsVisibleGetValue);
            }

                // Reached only when recents are shown. Otherwise the results bar is hidden without
                // reading wordDetailVisible.
                if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordDetailVisible
                        viewModelWordDetailVisible = viewModel.wordDetailVisible;
                    }
                    updateLiveDataRegistration(6, viewModelWordDetailVisible);


                    if (viewModelWordDetailVisible != null) {
                        // read viewModel.wordDetailVisible.getValue()
                        viewModelWordDetailVisibleGetValue = (Boolean) viewModelWordDetailVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wordDetailVisible.getValue())
                    wordDetailVisible = ViewDataBinding.safeUnbox(viewModelWordDetailVisibleGetValue);
                }
        boolean scrollViewVisible = false;
        boolean resultsBarVisible = false;

            // Example: recents hidden and suggestions true shows the scroll view. Recents shown
            // shows it whatever suggestions holds. Both false hides it.
            if ((dirtyFlags & 0x1a8L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recentsVisible.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.suggestionsVisible.getValue())
                    scrollViewVisible = ((recentsVisible) ? (true) : (suggestionsVisible));
            }
            // Example: recents shown and wordDetailVisible true shows the results bar, while
            // recents hidden hides it regardless.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recentsVisible.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wordDetailVisible.getValue()) : false
                    resultsBarVisible = ((recentsVisible) ? (wordDetailVisible) : (false));
            }
        if ((dirtyFlags & 0x1a8L) != 0) {

            VisibilityBindingAdapter.setVisible(this.scrollView, scrollViewVisible);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            VisibilityBindingAdapter.setVisible(this.searchResultsBar.getRoot(), resultsBarVisible);
        }
        // Children receive the view model only when it was set or on a full rebind, not on every
        // LiveData change.
        if ((dirtyFlags & 0x180L) != 0) {

                this.searchBar.setViewModel(viewModel);
                this.searchResultsBar.setViewModel(viewModel);
        }
        // Only a full rebind (0x100) sets the icon and title, because they come from a fixed
        // drawable and text rather than from the view model.
        if ((dirtyFlags & 0x100L) != 0) {

                this.emptyState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_empty_search));
                this.emptyState.setTitle("No results found");
        }
        if ((dirtyFlags & 0x181L) != 0) {

            VisibilityBindingAdapter.setVisible(this.emptyState.getRoot(), emptyStateVisible);
        }
        // Runs after the view model and header values above are handed over, so the children bind
        // with them in this same pass.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.searchBar);
        executeBindingsOn(this.searchResultsBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // The children are invalidated too, so a full rebind also reaches their views.
        this.emptyState.invalidateAll();
        this.searchBar.invalidateAll();
        this.searchResultsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        if (this.searchResultsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the children so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
        this.searchResultsBar.setLifecycleOwner(lifecycleOwner);
    }

    // fieldId 0 is the "all properties" id
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 shifted left by n, from 0x1 for slot 0 to 0x40 for slot 6.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        // Stores the view model in the field that executeBindings reads, then sets 0x80 so the
        // next pass re-reads the LiveData values that apply and hands the model to the children.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
