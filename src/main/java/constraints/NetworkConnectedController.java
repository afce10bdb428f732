/*
 * Watches work whose required network type is CONNECTED and reads the NetworkState from the shared
 * network state tracker. isStateConstrained decides whether the current network counts as unmet.
 * On newer devices this decision also depends on whether the network is validated.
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
 * A {@link ConstraintController} for network connectivity.
 */
public final class NetworkConnectedController extends ConstraintController<NetworkState> {

    public NetworkConnectedController(@NonNull Context context,
                                      @NonNull TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final boolean requiresConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isStateConstrained(@NonNull NetworkState state) {
        // On API 26 and up, both connected and validated are required. For example, connected=true
        // and validated=false gives true, so the constraint is unmet. Below API 26, only the
        // connected flag is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !state.isConnected() || !state.isValidated();
        }
        return !state.isConnected();
    }
}
