/*
 * Checks AlarmScheduler against a WorkManager whose executors run tasks inline, so each database
 * write is finished before the next line runs. Two work specs are stored, then alarms are
 * scheduled for a, for b and for a again. The test then reads each spec's stored system id and the
 * exact wake-up alarms left in the shadow alarm manager.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmSchedulerTest {

    @Test
    public void givesEachSpecOnePersistentAlarmIdAndReplacesItsAlarm() {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = new WorkManagerImpl(context,
                new Configuration.Builder().setExecutor(Runnable::run).build(),
                new WorkManagerTaskExecutor(Runnable::run), true);
        workManager.getWorkDatabase().workSpecDao().insertWorkSpec(new WorkSpec("a", "Worker"));
        workManager.getWorkDatabase().workSpecDao().insertWorkSpec(new WorkSpec("b", "Worker"));

        AlarmScheduler.scheduleAlarm(context, workManager, "a", 1_000L);
        AlarmScheduler.scheduleAlarm(context, workManager, "b", 2_000L);
        // Scheduling a a second time must reuse its id and replace its 1000 alarm.
        AlarmScheduler.scheduleAlarm(context, workManager, "a", 3_000L);

        int idA = workManager.getWorkDatabase().systemIdInfoDao().getSystemIdInfo("a").systemId;
        int idB = workManager.getWorkDatabase().systemIdInfoDao().getSystemIdInfo("b").systemId;
        // Ids are handed out in order and a's second call takes no new one, so b's id is a's plus
        // one.
        assertEquals(idA + 1, idB);
        // Keeps only exact RTC_WAKEUP alarms and renders each as its trigger time and request
        // code. Sorting makes the comparison independent of scheduling order.
        List<String> alarms = shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()
                .stream().filter(alarm -> alarm.type == AlarmManager.RTC_WAKEUP
                        && alarm.getWindowLengthMs() == ShadowAlarmManager.WINDOW_EXACT)
                .map(alarm -> alarm.triggerAtTime + " " + shadowOf(alarm.operation).getRequestCode())
                .sorted().collect(Collectors.toList());
        assertEquals(List.of("2000 " + idB, "3000 " + idA), alarms);
    }
}
