package constraints;

import androidx.annotation.Nullable;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import work.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import work.tracker.ConstraintTracker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A base class for a ConstraintController that performs basic transformations for the controller.
 *
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {
    public ConstraintTracker<T> tracker;

    /**
     * IDs from the last replace() call that need this constraint; while empty, notifyCallback
     * reports nothing.
     */
    public final ArrayList<String> matchingWorkSpecIds = new ArrayList<>();
    public ConstraintStateListener listener;
    /**
     * Last state from the tracker; null until the first onConstraintChanged, and null is treated as
     * unmet.
     */
    public T state;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /**
     * @param workSpec The WorkSpec to test
     * @return {@code true} if the ConstraintController is applied to this WorkSpec
     */
    public abstract boolean requiresConstraint(WorkSpec workSpec);

    /**
     * @param value The current value for the ConstraintController
     * @return {@code true} if the constraints are unmet
     */
    public abstract boolean isStateConstrained(T value);

    /**
     * Keeps only the WorkSpecs that require this controller's constraint and starts or stops
     * listening to the tracker accordingly.
     *
     * @param workSpecs The WorkSpecs to apply to this controller
     */
    public final void replace(Collection<WorkSpec> workSpecs) {
        // Cleared first, so each call replaces the previous set of IDs instead of merging with it.
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (requiresConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        // With no matching work, this controller leaves the tracker so tracking can stop once no
        // controller needs it.
        if (matchingWorkSpecIds.isEmpty()) {
            ConstraintTracker<T> constraintTracker = tracker;
            synchronized (constraintTracker.lock) {
                // The last listener to leave stops the tracking.
                if (constraintTracker.listeners.remove(this) && constraintTracker.listeners.isEmpty()) {
                    constraintTracker.stopTracking();
                }
            }
        } else {
            ConstraintTracker<T> constraintTracker = tracker;
            synchronized (constraintTracker.lock) {
                // Only a newly registered controller is seeded below; a repeat registration
                // neither restarts tracking nor re-delivers state.
                if (constraintTracker.listeners.add(this)) {
                    // The first listener starts the tracking with the initial state.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s",
                                        constraintTracker.getClass().getSimpleName(),
                                        constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    // Seeds this controller with the tracker's current state, which also notifies
                    // the listener.
                    onConstraintChanged(constraintTracker.currentState);
                }
            }
        }

        // Reports the new set of IDs against the cached state even when registration did not
        // change.
        notifyCallback(listener, state);
    }

    /**
     * This method receives the current "state" for the constraint, and then notifies the listeners
     * accordingly.
     *
     * @param state The current state for the constraint tracker.
     */
    @Override
    public final void onConstraintChanged(@Nullable T state) {
        this.state = state;
        notifyCallback(listener, state);
    }

    /**
     * This method determines whether it is appropriate to notify the listener, and notifies the
     * listener if needed.
     *
     * @param listener the listener to notify
     * @param state the current tracker state
     */
    public final void notifyCallback(@Nullable ConstraintStateListener listener, @Nullable T state) {
        // Nothing to report without matching IDs or a listener.
        if (matchingWorkSpecIds.isEmpty() || listener == null) {
            return;
        }
        // The listener must be a WorkConstraintsTracker, or this cast throws.
        WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) listener;
        // No reading yet is handled the same as an unmet constraint.
        if (state == null || isStateConstrained(state)) {
            synchronized (constraintsTracker.lock) {
                WorkConstraintsCallback callback = constraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(matchingWorkSpecIds);
                }
            }
        } else {
            synchronized (constraintsTracker.lock) {
                ArrayList<String> metWorkSpecIds = new ArrayList<>();
                for (String workSpecId : matchingWorkSpecIds) {
                    // One met constraint is not enough: an ID is reported only when all
                    // constraints of its work are met, and the list may be empty.
                    if (constraintsTracker.isEligible(workSpecId)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG,
                                String.format("Constraints met for %s", workSpecId));
                        metWorkSpecIds.add(workSpecId);
                    }
                }
                WorkConstraintsCallback callback = constraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsMet(metWorkSpecIds);
                }
            }
        }
    }

    /**
     * Receiver of this controller's updates, implemented by {@link WorkConstraintsTracker}.
     */
    public interface ConstraintStateListener {}
}
