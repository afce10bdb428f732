/*
 * Binds the About layout by mapping the inflated views into slots, giving five clickable rows
 * their click listeners, and turning each row click into an event on the current view model. The
 * constructor calls invalidateAll, which sets bit 2 and requests a rebind. executeBindings then
 * clears the flags and attaches the listeners. setViewModel only stores and marks the model, so
 * each click reads whatever model is set at that moment. dirtyFlags is always read and changed
 * under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.ui.about.AboutViewModel;

import app.common.Event;

import kotlin.Unit;

public final class AboutContentBinding extends AboutBinding implements ClickListener.OnClickListener {

    /**
     * The constructor's invalidateAll replaces this with 2, so executeBindings never sees the
     * initial all-ones value.
     */
    public long dirtyFlags = -1L;

    // Views
    public final LinearLayout rowOne, rowTwo, rowThree, rowFour, rowFive;

    // OnClickListener
    public final ClickListener clickListener1, clickListener2, clickListener3, clickListener4, clickListener5;

    /**
     * Maps layout ids to slots in the bindings array. app_name goes to 6, textVersion to 7 and
     * developed_by to 8. The constructor reads slots 0 to 5 as the scroll view and the five rows.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.synorio.maldictionary.R.id.app_name, 6);
        viewIdMap.put(com.synorio.maldictionary.R.id.textVersion, 7);
        viewIdMap.put(com.synorio.maldictionary.R.id.developed_by, 8);
    }

    public AboutContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array, indexes 0 to 8, from viewIdMap with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private AboutContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 become the base class's app name and version views.
        super(bindingComponent, root, (TextView) bindings[6],
            (TextView) bindings[7]);

        // views
        ((ScrollView) bindings[0]).setTag(null);
        this.rowOne = (LinearLayout) bindings[1];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayout) bindings[2];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayout) bindings[3];
        this.rowThree.setTag(null);
        this.rowFour = (LinearLayout) bindings[4];
        this.rowFour.setTag(null);
        this.rowFive = (LinearLayout) bindings[5];
        this.rowFive.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so the binding can be
        // found from the view later.
        root.setTag(com.synorio.maldictionary.R.id.dataBinding, this);

        // clickListeners
        clickListener5 = new ClickListener(this, 5);
        // Each listener is built with this binding and the id that onClick switches on.
        // executeBindings pairs id 1 with rowOne through id 5 with rowFive.
        clickListener3 = new ClickListener(this, 3);
        clickListener4 = new ClickListener(this, 4);
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);

        // Sets bit 2 and requests a rebind. Without it the rows would never get their click
        // listeners.
        invalidateAll();
    }

    // viewModel

    @Override
    public final void setViewModel(AboutViewModel viewModel) {
        // The model is stored before the flag is touched, so a click that arrives after this line
        // already reaches the new model.
        super.viewModel = viewModel;
        synchronized (this) {
            // This sets bit 1, but executeBindings() tests only bit 2, so a new view model triggers no
            // rebinding. onClick reads viewModel at click time instead.
            dirtyFlags |= 1L;
        }
        // Notifies property observers of this binding. requestRebind then schedules a binding
        // pass.
        super.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // executeBindings

    @Override
    public final void executeBindings() {
        long flags = 0L;

        // The flags are copied and cleared under one lock, so a bit set by another thread after
        // this block survives for the next pass and is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll(), so listeners are attached after construction or a full
        // invalidate, never after setViewModel alone.
        if ((flags & 2L) != 0L) {
            rowOne.setOnClickListener(clickListener1);
            rowTwo.setOnClickListener(clickListener2);
            rowThree.setOnClickListener(clickListener3);
            rowFour.setOnClickListener(clickListener4);
            rowFive.setOnClickListener(clickListener5);
        }
    }

    // hasPendingBindings

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // invalidateAll

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 outright, so any pending bit 1 from setViewModel is discarded.
            // executeBindings does not test that bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor registers zero observable fields, so there is never a field change
        // to handle.
        return false;
    }

    // onClick

    @Override
    public final void onClick(int id) {
        boolean hasModel1, hasModel2, hasModel3, hasModel4, hasModel5;
        // viewModel is read afresh for each click, and a click with no model set is ignored. For
        // example, a tap on rowThree arrives as id 3 and sets a new Event on shareAppEvent. An id
        // outside 1 to 5 matches no case and does nothing.
        switch (id) {
            case 1: {
                AboutViewModel model = viewModel;
                hasModel1 = model != null;

                // A new Event object is built on every click, so repeated taps each deliver a
                // distinct value.
                if (hasModel1) model.openWebsiteEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            }
            case 2: {
                AboutViewModel model = viewModel;
                hasModel2 = model != null;

                if (hasModel2) model.sendEmailEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            }
            case 3: {
                AboutViewModel model = viewModel;
                hasModel3 = model != null;
                if (hasModel3) model.shareAppEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            }
            case 4: {
                AboutViewModel model = viewModel;
                hasModel4 = model != null;

                if (hasModel4) model.showMessageEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            }
            case 5: {
                AboutViewModel model = viewModel;
                hasModel5 = (model != null);

                if (hasModel5) model.rateAppEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            }
        }
    }

}
