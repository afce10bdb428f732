/*
 * Runnable that performs one of five actions chosen by kind, with target cast to the type that
 * kind expects. Kind 0 calls I(1) on an s50 callback and skips a null one. Kinds 1 to 3 each make
 * a single call on their target, and any other kind calls a() on an sx0.
 */
package galdarel;

import android.os.RemoteException;

import q4.FlagRegistry;
import q4.Logger;
import q4.hb;
import q4.ht0;
import q4.l90;
import q4.s50;
import q4.sx0;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                s50 callback = (s50) this.target;
                if (callback != null) {
                    try {
                        callback.I(1);
                        return;
                    } catch (RemoteException e) {
                        Logger.error("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                FlagRegistry.b(((hb) target).context);
                return;
            case 2:
                ((l90) target).x();
                return;
            case 3:
                ((ht0) target).k();
                return;
            default:
                ((sx0) target).a();
                return;
        }
    }
}
