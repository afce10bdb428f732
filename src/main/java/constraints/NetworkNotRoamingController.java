/*
 * Watches work whose required network type is NOT_ROAMING and reads the NetworkState from the
 * shared network state tracker. The roaming requirement is enforced only on API 24 and up. On
 * older devices the check falls back to connectivity alone and logs a debug message each time.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import work.tracker.Trackers;

/**
 * A {@link ConstraintController} for network not roaming state.
 */
public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    /**
     * Tag used for the debug message logged when the fallback runs below API 24.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(@NonNull Context context,
                                       @NonNull TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final boolean requiresConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isStateConstrained(@NonNull NetworkState state) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The constraint is met only when the network is connected and not roaming. For
            // example, a connected network that is roaming gives true, so the constraint is unmet.
            return !(state.isConnected() && state.isNotRoaming());
        } else {
            Logger.get().debug(TAG,
                    "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            // Below API 24 a roaming connection still counts as met, because only connectivity is
            // checked here.
            return !state.isConnected();
        }
    }
}
