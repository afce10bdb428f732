// Stands in for the state of WorkManager's SystemForegroundDispatcher
// (androidx.work.impl.foreground), whose lock, work spec map, tracked specs and constraints
// tracker are package-private there; ForegroundRunnable reads them as u, x, y and z.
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
    public final Object u = new Object();
    public final Map<String, WorkSpec> x = new LinkedHashMap<>();
    public final Set<WorkSpec> y = new HashSet<>();
    public final WorkConstraintsTracker z;

    public SystemForegroundDispatcher(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        z = new WorkConstraintsTracker(context, taskExecutor, callback);
    }
}
