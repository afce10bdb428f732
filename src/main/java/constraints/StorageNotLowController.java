/*
 * Reports work that requires storage that is not low as unmet while the storage-not-low tracker
 * from Trackers reports false. The base ConstraintController uses requiresConstraint to choose
 * which WorkSpecs this controller watches, and isStateConstrained to decide whether to report
 * them.
 */
package constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import work.tracker.Trackers;

/**
 * A {@link ConstraintController} for storage not low state.
 */
public final class StorageNotLowController extends ConstraintController<Boolean> {

    public StorageNotLowController(@NonNull Context context,
                                   @NonNull TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final boolean requiresConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
    }

    @Override
    public final boolean isStateConstrained(@NonNull Boolean isStorageNotLow) {
        // A tracker value of true gives false here, which means the constraint is met.
        return !isStorageNotLow;
    }
}
