package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

public final class ForegroundRunnable implements Runnable {

    public final WorkDatabase database;
    public final SystemForegroundDispatcher dispatcher;
    public final String workSpecId;

    public ForegroundRunnable(SystemForegroundDispatcher dispatcher, WorkDatabase database,
      String workSpecId) {
        this.dispatcher = dispatcher;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        // Runs only when a spec exists for workSpecId and it has constraints; otherwise nothing
        // changes.
        WorkSpec workSpec = database.workSpecDao().getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            // Both updates and the constraintsTracker call happen under dispatcher.lock, so they act as
            // one step to code holding it.
            synchronized (dispatcher.lock) {
                dispatcher.workSpecById.put(workSpecId, workSpec);
                dispatcher.trackedWorkSpecs.add(workSpec);
                dispatcher.constraintsTracker.replaceWorkSpecs(dispatcher.trackedWorkSpecs);
            }
        }
    }
}
