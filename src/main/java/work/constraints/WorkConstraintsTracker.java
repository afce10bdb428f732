package work.constraints;

import android.content.Context;

import java.util.Collection;

import y1.h_2;

/**
 * Checks work against seven constraint controllers, all under one lock.
 */
public final class WorkConstraintsTracker implements e2.c_2.a_2 {
    public static final String TAG = h_2.e("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final e2.c_2<?>[] constraints;
    public final Object lock;

    public WorkConstraintsTracker(Context context, k2.a_2 taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = workConstraintsCallback;
        // The array order is the order isEligible checks in, so it decides which controller is
        // named in the log.
        this.constraints = new e2.c_2[]{new e2.a_2(applicationContext, taskExecutor), new e2.b_2(applicationContext, taskExecutor), new e2.h_2(applicationContext, taskExecutor), new e2.d_2(applicationContext, taskExecutor), new e2.g_2(applicationContext, taskExecutor), new e2.f_2(applicationContext, taskExecutor), new e2.e_2(applicationContext, taskExecutor)};
        this.lock = new Object();
    }

    /**
     * Work is ineligible as soon as one controller tracks it and its non-null value b passes c. A
     * null value never constrains, and untracked work is always eligible.
     */
    public final boolean isEligible(String str) {
        synchronized (this.lock) {
            e2.c_2<?>[] controllers = this.constraints;
            int index = 0;
            while (index < controllers.length) {
                e2.c_2 controller = controllers[index];
                index++;
                Object value = controller.b;
                if (value != null && controller.c(value) && controller.a.contains(str)) {
                    h_2 logger = h_2.c();
                    String tag = TAG;
                    Object[] args = new Object[2];
                    args[0] = str;
                    args[1] = controller.getClass().getSimpleName();
                    logger.a(tag, String.format("Work %s constrained by %s", args));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The steps run in order: detach each callback, hand over the new specs, then reattach this.
     * The e method runs only when the callback actually changes.
     */
    public final void replaceWorkSpecs(Collection collection) {
        synchronized (this.lock) {
            e2.c_2<?>[] controllers = this.constraints;
            for (e2.c_2 controller : controllers) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.e(null, controller.b);
                }
            }
            e2.c_2<?>[] updatedControllers = this.constraints;
            for (e2.c_2<?> updatedController : updatedControllers) {
                updatedController.d(collection);
            }
            e2.c_2<?>[] listenedControllers = this.constraints;
            int index = 0;
            while (index < listenedControllers.length) {
                e2.c_2 listenedController = listenedControllers[index];
                index++;
                if (listenedController.d != this) {
                    listenedController.d = this;
                    listenedController.e(this, listenedController.b);
                }
            }
        }
    }

    /**
     * Locks this.lock before tracker.c. Any path taking them in the other order could deadlock.
     */
    public final void reset() {
        synchronized (this.lock) {
            e2.c_2<?>[] controllers = this.constraints;
            int index = 0;
            while (index < controllers.length) {
                e2.c_2<?> controller = controllers[index];
                index++;
                // Controllers that track nothing are skipped, so their shared tracker is left
                // alone.
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    f2.d_2 tracker = controller.c;
                    synchronized (tracker.c) {
                        // Only the last controller to leave a tracker causes tracker.d().
                        if (tracker.d.remove(controller) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }
}
