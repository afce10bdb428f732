/*
 * Static helper that wraps the two callbacks in a MenuHandler and adds it to the host, tied to
 * owner.
 */
package app.common;

import androidx.core.view.MenuHost;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Puts the clear menu on a screen for as long as the owner's lifecycle lasts. */
public final class ClearMenu {

    private ClearMenu() {
    }

    public static void install(MenuHost host, Function1 onItemSelected, LifecycleOwner owner, Function1 onPrepare) {
        host.addMenuProvider(new MenuHandler(NoOpAction.instance, onItemSelected, onPrepare), owner);
    }
}
