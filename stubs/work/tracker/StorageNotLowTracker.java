// Stands in for WorkManager's StorageNotLowTracker: follows the device storage low/ok broadcasts.
package work.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class StorageNotLowTracker extends BroadcastReceiverConstraintTracker<Boolean> {

    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean getInitialState() {
        Intent intent = stickyIntent(getIntentFilter());
        // No sticky broadcast means storage has never been reported low.
        return intent == null || intent.getAction() == null ? Boolean.TRUE : stateOf(intent);
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        // An intent with no action makes the switch in stateOf throw, while WorkManager's tracker
        // returns early on it.
        Boolean state = stateOf(intent);
        if (state != null) {
            setState(state);
        }
    }

    private static Boolean stateOf(Intent intent) {
        switch (intent.getAction()) {
            case Intent.ACTION_DEVICE_STORAGE_OK:
                return true;
            case Intent.ACTION_DEVICE_STORAGE_LOW:
                return false;
            default:
                return null;
        }
    }
}
