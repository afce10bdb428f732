package androidx.appcompat.widget;

import androidx.core.view.MenuHost;
import androidx.lifecycle.LifecycleOwner;

import app.common.MenuHandler;
import app.common.NoOpAction;

import kotlin.jvm.functions.Function1;

/** Puts the clear menu on a screen for as long as the owner's lifecycle lasts. */
public final class o_2 {

    private o_2() {
    }

    public static void c(MenuHost host, Function1 onItemSelected, LifecycleOwner owner, Function1 onPrepare) {
        host.addMenuProvider(new MenuHandler(NoOpAction.instance, onItemSelected, onPrepare), owner);
    }
}
