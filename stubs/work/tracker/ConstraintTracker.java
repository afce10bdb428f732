// Stands in for WorkManager's ConstraintTracker (androidx.work.impl.constraints.trackers), whose
// lock, listeners and current state are private there and used directly by the project's
// constraint controllers. It holds one tracked state and tells each listener when it changes.
package work.tracker;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.work.impl.constraints.ConstraintListener;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public final Object lock = new Object();
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public T currentState;

    ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /** Stores a changed state and hands it to the listeners on the main thread. */
    public void setState(T newState) {
        synchronized (lock) {
            if (Objects.equals(currentState, newState)) {
                return;
            }
            currentState = newState;
            List<ConstraintListener<T>> targets = new ArrayList<>(listeners);
            // Listeners get newState as captured here, while WorkManager's tracker passes the
            // state that is current when the task runs.
            taskExecutor.getMainThreadExecutor().execute(() -> {
                for (ConstraintListener<T> listener : targets) {
                    listener.onConstraintChanged(newState);
                }
            });
        }
    }

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
