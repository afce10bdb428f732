/*
 * Switches between the suggestion list and an empty-state text using one LiveData boolean,
 * emptyVisible, on SearchViewModel. Slot 0 observes it. Its callback, setViewModel and
 * invalidateAll set bit 0x1, 0x2 or 0x4 and request a rebind. executeBindings takes and clears the
 * bits and, if any is set, reads the value and makes exactly one of the two views visible.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchViewModel;

public final class SearchSuggestionsBindingImpl extends SearchSuggestionsBinding  {

    public final TextView emptyText;

    public long dirtyFlags = -1L;

    public SearchSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // All three views are found by their binding tags, with no id map: index 0 is the
        // container, 1 the empty text and 2 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SearchSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        // The container only needs its tag cleared and is not kept as a field.
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.suggestionList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelEmptyVisible = null;
        Boolean viewModelEmptyVisibleGetValue = null;
        boolean emptyTextVisible = false;
        boolean suggestionListVisible = false;
        SearchViewModel viewModel = this.mViewModel;

        // Every bit needs the same single read, so one mask, 0x7, covers all three.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.emptyVisible;
                    }
                    updateLiveDataRegistration(0, viewModelEmptyVisible);


                    if (viewModelEmptyVisible != null) {
                        // read viewModel.emptyVisible.getValue()
                        viewModelEmptyVisibleGetValue = (Boolean) viewModelEmptyVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyVisible.getValue())
                    emptyTextVisible = ViewDataBinding.safeUnbox(viewModelEmptyVisibleGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyVisible.getValue()))
                    suggestionListVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!emptyTextVisible));
        }
        // Example: emptyVisible true shows the text and hides the list. False, or null unboxed to
        // false, does the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            VisibilityBindingAdapter.setVisible(this.emptyText, emptyTextVisible);
            VisibilityBindingAdapter.setVisible(this.suggestionList, suggestionListVisible);
        }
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
            // Assigns 0x4 so the next pass refreshes both views even when no other bit is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 (emptyVisible) sets 0x1, and only BR._all counts as a change.
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        // Sets 0x2 so the next pass re-registers slot 0 against the new view model's LiveData. A
        // null view model hides the text and shows the list.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
