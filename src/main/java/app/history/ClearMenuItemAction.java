/*
 * Receives a clicked menu item id and, for the delete item, builds and shows a confirmation
 * dialog. The dialog's negative button gets a ClearHistoryCancelListener and its positive button
 * gets a ClearHistoryConfirmListener bound to the same fragment. Clearing happens only through
 * that confirm listener, not here.
 */
package app.history;


import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.history.HistoryFragment;

import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Lambda helper class that encapsulates a block of code that pops up alert dialog.<br>
 * The action is triggered when delete menu button is clicked under host {@link HistoryFragment}.
 */
public final class ClearMenuItemAction extends Lambda implements Function1 {
    public final HistoryFragment fragment;
    public ClearMenuItemAction(final HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object menuItemId) {
        // The id arrives boxed, so it is unboxed through Number.
        int id = ((Number) menuItemId).intValue();

        kotlin.Unit res;

        if(id == R.id.nav_del) {
            // requireContext throws when the fragment is detached, so this action must run while
            // the fragment is attached.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                    fragment.requireContext()
            );

            builder.setMessage(fragment.getString(R.string.do_you_want_to_clear_history));

            String cancelText = fragment.getString(android.R.string.cancel);
            ClearHistoryCancelListener cancelListener = new ClearHistoryCancelListener();
            builder.setNegativeButton(cancelText, cancelListener);

            String clearText = fragment.getString(R.string.clear);
            ClearHistoryConfirmListener confirmListener = new ClearHistoryConfirmListener(fragment);
            builder.setPositiveButton(clearText, confirmListener);

            builder.create().show();

            res = Unit.INSTANCE;
        } else {
            // Any other id shows nothing and returns null rather than Unit, marking the item as
            // not handled here.
            res = null;
        }

        return res;
    }
}
