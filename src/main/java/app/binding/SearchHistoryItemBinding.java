/*
 * Binds a history list row. The item's word is shown in the text view, and a click on the row
 * passes the item's id to the listener. invalidateAll, called from the constructor, sets bit 4, so
 * the first pass attaches the click listener and applies the item text. setItem sets bit 2 and
 * requests a rebind for the text. setListener only stores the listener, which is read when the row
 * is clicked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.common.WordSelectedListener;
import model.FavouriteItem;

import com.synorio.maldictionary.BR;

public final class SearchHistoryItemBinding extends SearchItemBinding implements ClickListener.OnClickListener {

    /**
     * The constructor's invalidateAll overwrites this before any pass reads it.
     */
    public long dirtyFlags = -1L;

    // Views
    public final ConstraintLayout rootLayout;

    // OnClickListener
    public final ClickListener clickListener;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // history_icon goes to slot 2. The constructor reads slots 0 and 1 as the root layout and
        // the text view.
        viewIdMap.put(com.synorio.maldictionary.R.id.history_icon, 2);
    }


    public SearchHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, viewIdMap));
    }

    private SearchHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        // views
        this.rootLayout =  ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(com.synorio.maldictionary.R.id.dataBinding, this);

        // onClick
        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    // executeBindings

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String word = null;
        FavouriteItem favouriteItem = this.item;
        // Mask 6: bit 2 comes from setItem and bit 4 from invalidateAll(). setListener's bit 1 falls outside
        // every mask, so onClick reads the listener at click time.
        long dirtyItem = flags & 6L;

        // With a null item, word stays null and null is passed to the text setter.
        if (dirtyItem != 0L && favouriteItem != null) {
            word = favouriteItem.word;
        }

        // Only a full invalidate attaches the click listener. setItem alone (bit 2) leaves the
        // listener already in place.
        if ((flags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        // For example, after setItem the flags are 2, 2 & 6 = 2, and the text becomes the item's
        // word.
        if (dirtyItem != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, word);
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
            // Overwrites pending bits. 4 passes both checks in executeBindings, so the listener
            // and the text are both refreshed.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever reports a change.
        return false;
    }

    // listener
    @Override
    public final void setListener(WordSelectedListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    // setItem
    @Override
    public final void setItem(FavouriteItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.item);
        requestRebind();
    }

    // onClick
    @Override
    public final void onClick(int id) {
        // Listener and item are both read at click time, and if either is null the click is
        // dropped. For example, a row bound to an item whose id is 42 calls onWordSelected(42).
        boolean hasListener;
        WordSelectedListener listener = this.listener;
        FavouriteItem favouriteItem = this.item;
        hasListener = (listener != null);
        boolean hasItem = (favouriteItem != null);

        if (hasListener && hasItem) {
            listener.onWordSelected(favouriteItem.id);
        }
    }

}
