/*
 * Reports work that requires charging as unmet while the battery charging tracker from Trackers
 * reports false. The base ConstraintController uses requiresConstraint to choose which WorkSpecs
 * this controller watches, and isStateConstrained to decide whether to report them as unmet or
 * met.
 */
package constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import work.tracker.Trackers;

/**
 * A {@link ConstraintController} for battery charging state.
 */
public final class BatteryChargingController extends ConstraintController<Boolean> {

    public BatteryChargingController(@NonNull Context context,
                                     @NonNull TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).batteryChargingTracker);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final boolean requiresConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public final boolean isStateConstrained(@NonNull Boolean isCharging) {
        // A state of true (charging) gives false here, which means the constraint is met.
        return !isCharging;
    }
}
