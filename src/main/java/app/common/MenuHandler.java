/*
 * Adapts MenuProvider to three callbacks. Creation inflates the fixed menu_clear resource and then
 * runs onCreateAction, preparation hands the menu to onPrepareAction, and selection passes the
 * item id to onItemAction.
 */
package app.common;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.synorio.maldictionary.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuHandler implements MenuProvider {
    public final Function0<Unit> onCreateAction;
    public final Function1<Integer, Unit> onItemAction;
    public final Function1<Menu, Unit> onPrepareAction;
    public final int menuRes;

    public MenuHandler(Function0 onCreateAction, Function1 onItemAction, Function1 onPrepareAction) {
        menuRes = R.menu.menu_clear;
        this.onCreateAction = (Function0<Unit>) onCreateAction;
        this.onItemAction = (Function1<Integer, Unit>) onItemAction;
        this.onPrepareAction = (Function1<Menu, Unit>) onPrepareAction;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Inflating first means the menu's items exist by the time onCreateAction runs.
        menuInflater.inflate(menuRes, menu);
        onCreateAction.invoke();
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        onPrepareAction.invoke(menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Returns true whenever onItemAction gives back non-null; a function returning
        // Unit.INSTANCE therefore marks every selected id as handled.
        return onItemAction.invoke(menuItem.getItemId()) != null;
    }

    /**
     * Closing the menu needs no action.
     */
    @Override
    public final void onMenuClosed(Menu menu) {
    }
}
