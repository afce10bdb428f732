// Stands in for WorkManager's BroadcastReceiverConstraintTracker: a tracker that follows a
// platform broadcast while it has listeners.
package work.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class BroadcastReceiverConstraintTracker<T> extends ConstraintTracker<T> {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                onBroadcastReceive(intent);
            }
        }
    };

    BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceive(Intent intent);

    /** The last sticky broadcast for this tracker's filter, or null. */
    Intent stickyIntent(IntentFilter filter) {
        return appContext.registerReceiver(null, filter);
    }

    @Override
    public void startTracking() {
        // WorkManager logs a debug line when it registers or unregisters this receiver; this stub
        // logs nothing.
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
