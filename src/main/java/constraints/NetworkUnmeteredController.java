/*
 * Watches work that needs an unmetered network, and reads the NetworkState from the shared network
 * state tracker. Such work is reported unmet whenever there is no connection or the connection is
 * metered.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import work.tracker.Trackers;

/**
 * A {@link ConstraintController} for network unmetered state.
 */
public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(@NonNull Context context,
                                      @NonNull TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean requiresConstraint(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.getRequiredNetworkType();
        // Below API 30 (R), work asking for TEMPORARILY_UNMETERED is not matched here. Such work
        // is therefore not tracked by this controller on those devices.
        return requiredNetworkType == NetworkType.UNMETERED
                // NetworkType#TEMPORARILY_UNMETERED requires SDK_INT >= R.
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isStateConstrained(@NonNull NetworkState state) {
        // Both states are rejected: disconnected gives true, and connected but metered also gives
        // true. Only connected and unmetered gives false, which means the constraint is met.
        return !state.isConnected() || state.isMetered();
    }
}
