/*
 * Watches work whose required network type is METERED and reads the NetworkState from the shared
 * network state tracker. The metered requirement is enforced only on API 26 and up. On older
 * devices the check falls back to connectivity alone and logs that fallback.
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
 * A {@link ConstraintController} for network metered state.
 */
public final class NetworkMeteredController extends ConstraintController<NetworkState> {
    /**
     * Tag used for the debug message logged when the fallback runs on older APIs.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(@NonNull Context context,
                                    @NonNull TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final boolean requiresConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean isStateConstrained(@NonNull NetworkState state) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The constraint is met only when the network is both connected and metered. For
            // example, a connected but unmetered network gives true, so the constraint is unmet.
            return !(state.isConnected() && state.isMetered());
        } else {
            // This message is logged on every check made below API 26, not just once.
            Logger.get().debug(TAG,
                    "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected();
        }
    }
}
