// Stands in for the state of WorkManager's SystemForegroundDispatcher
// (androidx.work.impl.foreground), whose lock, work spec map, tracked specs and constraints
// tracker are package-private there; ForegroundRunnable reads them.
package app.work;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import work.constraints.WorkConstraintsTracker;

public final class SystemForegroundDispatcher {
    public final Object lock = new Object();
    public final Map<String, WorkSpec> workSpecById = new LinkedHashMap<>();
    public final Set<WorkSpec> trackedWorkSpecs = new HashSet<>();
    public final WorkConstraintsTracker constraintsTracker;

    public SystemForegroundDispatcher(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        constraintsTracker = new WorkConstraintsTracker(context, taskExecutor, callback);
    }
}
