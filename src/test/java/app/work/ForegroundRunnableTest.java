/*
 * Checks that running a ForegroundRunnable for a spec id gives the dispatcher only that spec's
 * constraints to track. Two specs go into a database: one requires charging and one has no
 * constraints. Both are run through the same dispatcher. Then the dispatcher's workSpecById keys,
 * its trackedWorkSpecs and the ids its callback reports as unmet must each name only the
 * constrained spec.
 */
package app.work;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import work.tracker.Trackers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ForegroundRunnableTest {

    @Test
    public void startsTrackingTheConstraintsOfItsSpecOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // Resets the static Trackers instance so that state left by another test in the same
        // process cannot reach this one.
        Trackers.setInstance(null);
        // Runnable::run makes database work run on the calling thread, so each insert has finished
        // before the next line runs. The database is closed at the end of the test.
        WorkDatabase database = WorkDatabase.create(context, Runnable::run, true);
        WorkSpec constrained = new WorkSpec("constrained", "Worker");
        constrained.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        database.workSpecDao().insertWorkSpec(constrained);
        database.workSpecDao().insertWorkSpec(new WorkSpec("free", "Worker"));
        List<String> unmet = new ArrayList<>();
        SystemForegroundDispatcher dispatcher = new SystemForegroundDispatcher(context,
                new WorkManagerTaskExecutor(Runnable::run), new WorkConstraintsCallback() {
                    @Override
                    public void onAllConstraintsMet(List<String> ids) {
                    }

                    @Override
                    public void onAllConstraintsNotMet(List<String> ids) {
                        unmet.addAll(ids);
                    }
                });

        // The unconstrained spec runs first and must add nothing, so afterwards the dispatcher's
        // key set holds only the constrained id.
        new ForegroundRunnable(dispatcher, database, "free").run();
        new ForegroundRunnable(dispatcher, database, "constrained").run();

        assertEquals(Arrays.asList("constrained"), new ArrayList<>(dispatcher.workSpecById.keySet()));
        assertEquals("constrained", dispatcher.trackedWorkSpecs.iterator().next().id);
        // With no battery reading yet, the charging constraint counts as unmet.
        assertEquals(Arrays.asList("constrained"), unmet);
        database.close();
    }
}
