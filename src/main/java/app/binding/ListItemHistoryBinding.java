/*
 * Data binding for a history row. Unlike the favourite row, it extends ViewDataBinding directly
 * and holds its own views, item and listener. Its setters and executeBindings share one dirty-bit
 * scheme: bits are set under the object's lock, then read and cleared in one step when the rebind
 * runs.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.common.WordSelectedListener;
import model.FavouriteItem;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;

/**
 * History row: shows the item's word, and a click on the row hands the item's id to the listener.
 */
public final class ListItemHistoryBinding extends ViewDataBinding implements ClickListener.OnClickListener {

    // Views
    public final View rootLayout;
    public final TextView textView;

    public FavouriteItem item;
    public WordSelectedListener listener;

    /**
     * Bits: 0x1 listener, 0x2 item, 0x4 full rebind. The listener is read at click time.
     */
    public long dirtyFlags = -1L;

    public final ClickListener clickListener;

    public ListItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListItemHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        // Tags the root so that DataBindingUtil.getBinding returns this binding for it.
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        // The initial -1 becomes 0x4, so the first pass sets both the click listener and the text.
        invalidateAll();
    }

    public final void setItem(FavouriteItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    public final void setListener(WordSelectedListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x1 only affects hasPendingBindings; executeBindings has nothing to apply for
            // it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reset inside the lock, so a bit that a setter sets after this point survives to the
            // next pass.
            this.dirtyFlags = 0;
        }
        FavouriteItem item = this.item;
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // True for an item change (0x2) or a full rebind (0x4); a null item empties the text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, item == null ? null : item.word);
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
            // Plain assignment: 0x4 alone triggers every branch, so other pending bits add
            // nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // onClick: a click before both the item and the listener are set is dropped
    @Override
    public final void onClick(int id) {
        WordSelectedListener listener = this.listener;
        FavouriteItem item = this.item;
        if (listener != null && item != null) {
            // Passes on the item's id, not its row position.
            listener.onWordSelected(item.id);
        }
    }
}
