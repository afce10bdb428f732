/*
 * Reports work that requires a battery that is not low as unmet while the battery-not-low tracker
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
 * A {@link ConstraintController} for battery not low state.
 */
public final class BatteryNotLowController extends ConstraintController<Boolean> {

    public BatteryNotLowController(@NonNull Context context,
                                   @NonNull TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final boolean requiresConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public final boolean isStateConstrained(@NonNull Boolean isBatteryNotLow) {
        // A tracker value of true gives false here, which means the constraint is met.
        return !isBatteryNotLow;
    }
}
