/*
 * Binds one text view. setText stores the string and marks bit 1, and each binding pass that finds
 * the text dirty writes the text and sets its visibility together.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shows text and passes a flag to VisibilityBindingAdapter.setVisible that is false only for an empty string.
 */
public final class VisibleTextBinding extends TextBinding {

    /**
     * Overwritten with 2 by the constructor's invalidateAll before any pass reads it.
     */
    public long dirtyFlags = -1L;

    // Views
    public final TextView textView;

    public VisibleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map. The constructor reads slot 0 as the root LinearLayout and slot
        // 1 as the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                (ViewDataBinding.IncludedLayouts)null, null));
    }

    private VisibleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        // views
        ((LinearLayout) bindings[0]).setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        root.setTag(com.synorio.maldictionary.R.id.dataBinding, this);

        invalidateAll();
    }

    // executeBindings

    @Override
    public final void executeBindings() {
        long flags = 0L;
        // This stays false when nothing is dirty, but in that case it is never passed on.
        boolean visible = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        // Mask 3: bit 1 comes from setText and bit 2 from invalidateAll(); either one triggers both updates
        // below.
        long dirtyText = flags & 3L;

        if (dirtyText != 0L) {
            // a null text counts as not empty
            boolean empty = (text != null) && text.isEmpty();
            visible = !empty;
        }

        // For example, text "abc" gives visible true and both setters run. A null text is written
        // as null and the view is kept visible.
        if (dirtyText != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            VisibilityBindingAdapter.setVisible(this.textView, visible);
        }
    }

    // hasPendingBindings

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // invalidateAll

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, dropping a pending bit 1. Bit 2 alone still passes mask 3, so the current
            // text is applied.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever reports a change.
        return false;
    }

    // setText

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

}
