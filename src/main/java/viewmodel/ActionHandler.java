/*
 * One class serving several interfaces. The kind field selects what c does, and target holds the
 * object each branch needs, cast to the type that branch expects.
 */
package viewmodel;

import android.content.Context;

import galdarel.k2_2;

import q4.dm;
import q4.k91;
import q4.pg2;
import q4.pp0;
import q4.qg2;
import q4.un0;
import q4.vk0;
import q4.xt0;
import q4.zg1;

import r3.a0_2;

public final class ActionHandler implements pp0, k91, zg1, xt0 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(Object o) {
        // Kind 3 passes target as a Context to un0.c, and kind 5 passes it as a k2_2 to dm.c0.
        switch (this.kind) {
            case 3:
                ((un0) o).c((Context) this.target);
                return;
            case 5:
                ((dm) o).c0((k2_2) this.target);
                return;
            default:
                // Only checks the argument's type; nothing is done with it.
                qg2 ignored = (qg2) o;
                return;
        }
    }

    @Override
    public final void d(Object o) {
        // Both d and r treat target as an a0_2 and lock on it. Copying f into t and calling b()
        // happen under that lock, so other code synchronized on it cannot run between the two
        // steps.
        synchronized ((a0_2) this.target) {
            ((a0_2) this.target).t = ((vk0) o).f;
            ((vk0) o).b();
        }
    }

    /**
     * This constructor fixes kind at 6, which c treats like any unlisted kind.
     */
    public ActionHandler(pg2 target) {
        this.kind = 6;
        this.target = target;
    }

    @Override
    public final void r() {
        // Acquires and releases the lock without doing anything else.
        synchronized ((a0_2) this.target) {
        }
    }
}
