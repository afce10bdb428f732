/*
 * Binds the history screen. The view model's isEmpty LiveData chooses between showing the included
 * empty state and showing historyList, and the empty state gets a fixed icon and title. Setting
 * the view model, an isEmpty change, a change in the included binding and a full invalidate each
 * set a separate bit in mDirtyFlags and request a rebind. executeBindings copies and clears those
 * bits under the lock, then refreshes only the parts they cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.history.HistoryViewModel;

import androidx.appcompat.content.res.AppCompatResources;

@SuppressWarnings({"unused", "deprecation"})
public final class HistoryBindingImpl extends HistoryBinding {

    // Include rule for slot 0: layout_search_empty inside the root goes to slot 2 as a
    // WordHeaderBinding.
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final FrameLayout emptyStateRoot;
    // Bits: 0x1 empty-state binding changed, 0x2 isEmpty changed, 0x4 view model set, 0x8 full
    // invalidate.
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts( 3 );
        sIncludes.setIncludes( 0, new String[]{"layout_search_empty"}, new int[]{2}, new int[]{R.layout.layout_search_empty} );
    }

    public HistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, sIncludes, (SparseIntArray) null ) );
    }

    private HistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, (RecyclerView) bindings[1], (WordHeaderBinding) bindings[2] );
        mDirtyFlags = -1;
        historyList.setTag( null );
        emptyStateRoot = (FrameLayout) bindings[0];
        emptyStateRoot.setTag( null );
        // Linking the included binding routes its rebind requests through this one.
        setContainedBinding( emptyState );

        this.getRoot().setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is both the full-invalidate bit and part of the 0xe mask, so one full rebind
            // updates visibility as well as the icon and title.
            mDirtyFlags = 0x8L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        if (emptyState.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel( (HistoryViewModel) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable HistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Because 0x4 is in the 0xe mask, a new view model causes isEmpty to be read and
            // observed again; the icon and title are not reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( BR.viewModel );
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState( (WordHeaderBinding) object, fieldId );
            case 1:
                return onChangeViewModelIsEmpty( (LiveData<Boolean>) object, fieldId );
        }
        return false;
    }

    private boolean onChangeEmptyState(WordHeaderBinding emptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(LiveData<Boolean> viewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryViewModel viewModel = this.viewModel;


        Boolean viewModelIsEmptyGetValue = null;


        boolean emptyStateVisible = false;
        boolean listVisible = false;


        // Example: the flags are 0x4 after setViewModel, and 0x4 & 0xe is nonzero, so visibility
        // is recomputed. With only 0x1 set the result is 0, and only executeBindingsOn(emptyState)
        // runs.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelIsEmpty = null;
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmpty;
            }
            // Slot 1 now observes the current LiveData, or nothing when the view model is null;
            // its later changes come back through onFieldChange(1, ...).
            updateLiveDataRegistration( 1, viewModelIsEmpty );
            if (viewModelIsEmpty != null) {
                viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
            }
            // the empty state is shown when the list is empty, the list otherwise
            emptyStateVisible = safeUnbox( viewModelIsEmptyGetValue );
            // A null value from a missing view model or an unset LiveData unboxes to false, so
            // historyList is shown and the empty state hidden.
            listVisible = safeUnbox( !emptyStateVisible );
        }
        if ((dirtyFlags & 0xeL) != 0) {
            VisibilityBindingAdapter.setVisible( this.emptyState.getRoot(), emptyStateVisible );
            VisibilityBindingAdapter.setVisible( this.historyList, listVisible );
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The icon and title are constant, so only a full invalidate (0x8) sets them.
            this.emptyState.setIcon( AppCompatResources.getDrawable( getRoot().getContext(), R.drawable.icon_empty_history ) );
            this.emptyState.setTitle( "Nothing in History" );
        }
        // The included binding runs last, after its icon, title and visibility have been set
        // above.
        executeBindingsOn( emptyState );
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner( lifecycleOwner );
        // Passing the same owner down keeps the included binding's observers on the same
        // lifecycle.
        emptyState.setLifecycleOwner( lifecycleOwner );
    }
}
