package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.BR;

/**
 * List item binding whose only bound value is text; bindings[1] is handed to the base as textView,
 * and slots 2 and 3 are filled through viewIdMap.
 */
public final class BulletItemBinding extends ListItemMeaningBinding  {

    /**
     * Starts with every bit set, but the constructor's invalidateAll() overwrites it with 2 before any binding
     * pass.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;
    static  {
        viewIdMap = new SparseIntArray();
        // Each id maps to its slot in the bindings array. mapBindings() allocates 4 slots, and slot 0 is the
        // root.
        viewIdMap.put(com.synorio.maldictionary.R.id.bullet, 2);
        viewIdMap.put(com.synorio.maldictionary.R.id.dummyView, 3);
    }

    public BulletItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, viewIdMap));
    }

    private BulletItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        // views
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(com.synorio.maldictionary.R.id.dataBinding, this);

        invalidateAll();
    }

    // executeBindings

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;

        // Mask 3 covers bit 1 (setText) and bit 2 (invalidateAll()), so a full invalidate also pushes the
        // current text.
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    // invalidateAll

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending setText bit. Bit 2 alone still
            // passes the mask in executeBindings(), so the text is applied anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    // hasPendingBindings

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    // setText

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
}
