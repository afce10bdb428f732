/*
 * Data binding for the drawer header that applies the count held in SearchCountBinding as the top
 * padding of countContainer. setCount stores the value, sets bit 0x1 under the lock and schedules
 * a rebind. executeBindings then takes the bits and rewrites the top padding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;

/**
 * Drawer header. count is the top inset of the system bars, kept clear above the header's text.
 */
public final class NavigationHeaderBinding extends SearchCountBinding {

    /**
     * Bits: 0x1 count, 0x2 full rebind.
     */
    public long dirtyFlags = -1L;

    public NavigationHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the mapped views is the ConstraintLayout container, and slot 1 is the count
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private NavigationHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.countContainer.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static NavigationHeaderBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout_ attributes are dropped and the caller
        // must attach the view.
        return DataBindingUtil.inflate(inflater, R.layout.navigation_header, null, false);
    }

    public Integer getCount() {
        return mCount;
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x3 covers a new count (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            View container = this.countContainer;
            // A null count gives 0; a count of 48 sets the top padding to 48 pixels and keeps the
            // other three sides.
            int top = mCount == null ? 0 : mCount;
            container.setPadding(container.getPaddingLeft(), top, container.getPaddingRight(), container.getPaddingBottom());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with 0x2, so the first pass applies the padding even
            // before setCount is called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
