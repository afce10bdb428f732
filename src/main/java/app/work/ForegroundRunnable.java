package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class ForegroundRunnable implements Runnable {

    public final WorkDatabase database;
    public final SystemForegroundDispatcher processor;
    public final String workSpecId;

    public ForegroundRunnable(SystemForegroundDispatcher processor, WorkDatabase database,
      String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        // Runs only when a spec exists for workSpecId and its b() check passes; otherwise nothing
        // changes.
        WorkSpecDao workSpecDao = database.workSpecDao();
        WorkSpec workSpec = workSpecDao.getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            // Both updates and the call on z happen under the lock in processor.u, so they act as
            // one step to code holding it.
            synchronized (processor.u) {
                processor.x.put(workSpecId, workSpec);
                processor.y.add(workSpec);
                processor.z.replaceWorkSpecs(processor.y);
            }
        }
    }
}
