/*
 * Binds the search bar's clear and voice icons to two LiveData booleans on SearchViewModel.
 * Setters and LiveData callbacks only set bits in dirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock, re-reads just the values the
 * set bits touch, and pushes visibility through VisibilityBindingAdapter. The clear icon shows
 * when search is not active. The voice icon shows only when search is active and voice is enabled,
 * and voiceEnabled is read only in that active case.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchViewModel;

public final class SearchBarBindingImpl extends SearchBarBinding  {

    /**
     * Maps view ids that carry no binding tag to their index in the bindings array, so mapBindings
     * can still place the search button and the text field.
     */
    public static final SparseIntArray SEARCH_IDS;

    /**
     * Bits: 0x1 searchActive changed, 0x2 voiceEnabled changed, 0x4 view model set, 0x8 full
     * rebind. executeBindings adds 0x10 or 0x20 to its local copy only, to record whether search
     * is inactive or active. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are collected into an array, and the private constructor relies on their
        // indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SEARCH_IDS));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: index 0 becomes the container, 3 searchIcon, 1
        // clearIcon, 2 voiceIcon and 4 searchText.
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (EditText) bindings[4]);
        // Clears the tags that mapBindings used to locate these views.
        this.barContainer.setTag(null);
        this.clearIcon.setTag(null);
        this.voiceIcon.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SEARCH_IDS = new SparseIntArray();
        SEARCH_IDS.put(R.id.search_button, 3);
        SEARCH_IDS.put(R.id.search_text, 4);
    }

    @Override
    public final void executeBindings() {
        // Takes the pending bits and resets the field under the same lock the setters use, so a
        // change that lands during this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelSearchActive = null;
        LiveData viewModelVoiceEnabled = null;
        SearchViewModel viewModel = this.mViewModel;
        boolean searchActive = false;
        Boolean viewModelSearchActiveGetValue = null;
        Boolean viewModelVoiceEnabledGetValue = null;
        boolean voiceEnabled = false;
        boolean clearIconVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchActive
                        viewModelSearchActive = viewModel.searchActive;
                    }
                    // Observes searchActive in slot 0; when it fires, onFieldChange sets bit 0x1
                    // and a rebind follows.
                    updateLiveDataRegistration(0, viewModelSearchActive);


                    if (viewModelSearchActive != null) {
                        // read viewModel.searchActive.getValue()
                        viewModelSearchActiveGetValue = (Boolean) viewModelSearchActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchActive.getValue())
                    searchActive = ViewDataBinding.safeUnbox(viewModelSearchActiveGetValue);
                // A null view model or a null LiveData value unboxes to false. The branch bit
                // chosen here decides whether voiceEnabled is read below.
                if((dirtyFlags & 0xfL) != 0) {
                    if(searchActive) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Mask 0xd leaves out 0x2, so a voiceEnabled change on its own does not touch the
                // clear icon.
                if ((dirtyFlags & 0xdL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchActive.getValue()))
                    clearIconVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!searchActive));
                }
        }


                // Reached only when searchActive is true. When search is inactive, voiceEnabled
                // stays false and slot 1 is not re-registered in this pass.
                if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voiceEnabled
                        viewModelVoiceEnabled = viewModel.voiceEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelVoiceEnabled);


                    if (viewModelVoiceEnabled != null) {
                        // read viewModel.voiceEnabled.getValue()
                        viewModelVoiceEnabledGetValue = (Boolean) viewModelVoiceEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voiceEnabled.getValue())
                    voiceEnabled = ViewDataBinding.safeUnbox(viewModelVoiceEnabledGetValue);
                }
        boolean voiceIconVisible = false;

            // Example: searchActive true with voiceEnabled null gives false. searchActive false
            // gives false without reading voiceEnabled. Both true gives true.
            if ((dirtyFlags & 0xfL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchActive.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voiceEnabled.getValue()) : false
                    voiceIconVisible = ((searchActive) ? (voiceEnabled) : (false));
            }
        if ((dirtyFlags & 0xdL) != 0) {

            VisibilityBindingAdapter.setVisible(this.clearIcon, clearIconVisible);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            VisibilityBindingAdapter.setVisible(this.voiceIcon, voiceIconVisible);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2. Only BR._all notifications count, and
        // returning true tells the base class that a rebind is needed.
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
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 lies inside every mask that executeBindings tests, so
            // any earlier bits are covered.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        // The view model is stored before 0x4 is set, so the next executeBindings reads it and
        // re-registers slots against its LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
