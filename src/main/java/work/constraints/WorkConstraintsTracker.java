/*
 * Decides whether work may run by consulting seven constraint controllers built from the
 * application context. replaceWorkSpecs detaches the controllers, gives them the new work specs
 * and makes this tracker their listener. isEligible checks a work id against each controller's
 * current state. reset clears every controller's ids and stops a shared tracker once none of its
 * controllers remain. All three hold the same lock, so they never interleave with one another.
 */
package work.constraints;

import android.content.Context;

import java.util.Collection;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import constraints.BatteryChargingController;
import constraints.BatteryNotLowController;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.NetworkUnmeteredController;
import constraints.StorageNotLowController;
import work.tracker.ConstraintTracker;

import androidx.work.Logger;

public final class WorkConstraintsTracker implements ConstraintController.ConstraintStateListener {
    /**
     * Prefixed tag used for the debug line logged when work is found constrained.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final ConstraintController<?>[] constraints;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        // The application context lets the controllers avoid holding the caller's context, which
        // may have a shorter life.
        Context applicationContext = context.getApplicationContext();
        this.callback = workConstraintsCallback;
        // Array order is the order isEligible checks, so the first constraining controller in this
        // list is the one named in the log.
        this.constraints = new ConstraintController[]{new BatteryChargingController(applicationContext, taskExecutor), new BatteryNotLowController(applicationContext, taskExecutor), new StorageNotLowController(applicationContext, taskExecutor), new NetworkConnectedController(applicationContext, taskExecutor), new NetworkUnmeteredController(applicationContext, taskExecutor), new NetworkNotRoamingController(applicationContext, taskExecutor), new NetworkMeteredController(applicationContext, taskExecutor)};
        // Guards the three public methods. reset nests each tracker's lock inside this one.
        this.lock = new Object();
    }

    /**
     * Work is ineligible as soon as a controller tracking it finds its non-null state constrained. A
     * null value never constrains, and untracked work is always eligible.
     */
    public final boolean isEligible(String workSpecId) {
        synchronized (this.lock) {
            ConstraintController<?>[] controllers = this.constraints;
            int index = 0;
            while (index < controllers.length) {
                ConstraintController controller = controllers[index];
                index++;
                Object value = controller.state;
                // The null test comes first, so isStateConstrained is never called with a null
                // state. Example: a constraining state paired with an id outside
                // matchingWorkSpecIds moves on to the next controller.
                if (value != null && controller.isStateConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                            controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The steps run in order: detach each callback, hand over the new specs, then reattach this.
     * The notifyCallback method runs only when the callback actually changes.
     */
    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (this.lock) {
            ConstraintController<?>[] controllers = this.constraints;
            for (ConstraintController controller : controllers) {
                // Detaching hands notifyCallback a null listener along with the current state.
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.notifyCallback(null, controller.state);
                }
            }
            ConstraintController<?>[] updatedControllers = this.constraints;
            for (ConstraintController<?> updatedController : updatedControllers) {
                // Every controller receives the same collection.
                updatedController.replace(workSpecs);
            }
            ConstraintController<?>[] listenedControllers = this.constraints;
            int index = 0;
            while (index < listenedControllers.length) {
                ConstraintController listenedController = listenedControllers[index];
                index++;
                // After the first loop each listener is null unless replace set one, so this
                // normally reattaches and notifies every controller.
                if (listenedController.listener != this) {
                    listenedController.listener = this;
                    // notifyCallback receives this tracker and the state as it stands after
                    // replace.
                    listenedController.notifyCallback(this, listenedController.state);
                }
            }
        }
    }

    /**
     * Locks this.lock before tracker.lock. Any path taking them in the other order could deadlock.
     */
    public final void reset() {
        synchronized (this.lock) {
            ConstraintController<?>[] controllers = this.constraints;
            int index = 0;
            while (index < controllers.length) {
                ConstraintController<?> controller = controllers[index];
                index++;
                // Controllers with no ids are skipped, so their trackers are left untouched.
                if (!controller.matchingWorkSpecIds.isEmpty()) {
                    controller.matchingWorkSpecIds.clear();
                    ConstraintTracker tracker = controller.tracker;
                    // tracker.listeners is read and changed only while holding tracker.lock.
                    synchronized (tracker.lock) {
                        // Only the last controller to leave a tracker causes tracker.stopTracking().
                        if (tracker.listeners.remove(controller) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
