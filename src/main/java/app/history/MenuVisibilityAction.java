package app.history;

import android.view.Menu;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.history.HistoryFragment;

import n7.k_2;

import v7.l_2;

import w7.i_2;

/**
 * Lambda helper class that encapsulates a block of code that updates the delete menu item visibility.
 */
public final class MenuVisibilityAction extends i_2 implements l_2 {
    public final HistoryFragment fragment;

    public MenuVisibilityAction(final HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object o) {
        Menu menu = (Menu) o;
        Boolean clear = (Boolean) fragment.getViewModel().isHistoryEmpty.getValue();

        // A null value leaves the item as it was. Otherwise the delete item shows only while the
        // history is not empty.
        if(clear!= null)
            menu.findItem(R.id.nav_del).setVisible(!clear);

        return k_2.a;
    }
}
