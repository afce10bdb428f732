/*
 * Pushes a Drawable and a String into an icon view and a title view. setIcon and setTitle store
 * the value, set bit 0x2 or 0x1 and request a rebind. executeBindings takes and clears the bits
 * and updates only the view whose bit, or the full-rebind bit 0x4, is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synorio.maldictionary.R;

public final class WordHeaderBindingImpl extends WordHeaderBinding  {

    public long dirtyFlags = -1L;

    public WordHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are found by tag: index 0 is the layout root, 1 the icon and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WordHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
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
        String title = mTitle;
        Drawable icon = mIcon;

        // Mask 0x6 means icon or full rebind, and 0x5 below means title or full rebind. Example:
        // after only setTitle the bits are 0x1, so the icon is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, title);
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
            // 0x4 lies in both masks, so the first pass after construction sets the icon and the
            // title even if both are still null.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so there is nothing to react to.
        return false;
    }
    @Override
    public final void setIcon(Drawable icon) {
        // The icon is stored before the bit is set, so the rebind that follows reads the new icon.
        this.mIcon = icon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
