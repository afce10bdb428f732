/*
 * Shows the delete menu item while history is non-empty and hides it while empty, reading the view
 * model's isHistoryEmpty.
 */
package app.history;

import android.view.Menu;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.history.HistoryFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Lambda helper class that encapsulates a block of code that updates the delete menu item visibility.
 */
public final class MenuVisibilityAction extends Lambda implements Function1 {
    public final HistoryFragment fragment;

    public MenuVisibilityAction(final HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object optionsMenu) {
        Menu menu = (Menu) optionsMenu;
        Boolean isEmpty = (Boolean) fragment.getViewModel().isHistoryEmpty.getValue();

        // Before isHistoryEmpty holds a value, getValue returns null and the item's visibility is
        // left as it was.
        if(isEmpty!= null)
            menu.findItem(R.id.nav_del).setVisible(!isEmpty);

        return Unit.INSTANCE;
    }
}
