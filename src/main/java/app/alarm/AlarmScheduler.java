/*
 * Schedules an exact wake-up alarm for a work spec id through AlarmManager, keyed by a system id
 * that is stored in WorkManager's database. scheduleAlarm looks up that id or allocates a new one
 * from a stored counter, then calls setExactAlarm. setExactAlarm builds a PendingIntent for the
 * delay-met service intent, using the id as its request code. cancelExistingAlarm rebuilds the
 * same PendingIntent to find and cancel an earlier alarm. Because one work spec keeps the same id,
 * rescheduling targets the same PendingIntent instead of adding a second alarm.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import androidx.work.impl.utils.IdGenerator;

import androidx.work.Logger;

import androidx.work.impl.WorkManagerImpl;

/** Sets and cancels the exact alarms that wake up delayed work. */
@SuppressWarnings("ConstantConditions")
public final class AlarmScheduler {

	/**
	 * Log tag used by the debug message in cancelExistingAlarm.
	 */
	public static final String TAG = Logger.tagWithPrefix("Alarms");

	public static void scheduleAlarm(@NonNull Context context, @NonNull WorkManagerImpl workManager, @NonNull String workSpecId, long executionTime) {
		SystemIdInfo systemIdInfo;
		WorkDatabase workDatabase = workManager.getWorkDatabase();
		SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
		systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
		if (systemIdInfo != null) {
			int alarmId = systemIdInfo.systemId;
			// The old alarm is cancelled before the new one is set, so only the new execution time
			// remains pending for this id.
			cancelExistingAlarm(alarmId, context, workSpecId);
			setExactAlarm(context, workSpecId, alarmId, executionTime);
		} else {
			int alarmId;
			// The class lock and the database transaction make the read, increment and write of
			// the stored counter one step, so two threads cannot hand out the same alarm id.
			synchronized (IdGenerator.class) {
				workDatabase.beginTransaction();
				try {
					// When no counter has been stored yet, allocation starts at
					// IdGenerator.INITIAL_ID.
					int nextAlarmId = IdGenerator.INITIAL_ID;
					Long nextAlarmManagerId = workDatabase.preferenceDao().getLongValue(IdGenerator.NEXT_ALARM_MANAGER_ID_KEY);
					if (nextAlarmManagerId != null) {
						nextAlarmId = nextAlarmManagerId.intValue();
					}
					// The stored id is handed out; the stored next id wraps to 0 after Integer.MAX_VALUE
					alarmId = nextAlarmId;
					// For example, a stored value of 41 gives this work alarm id 41 and stores 42,
					// while a stored Integer.MAX_VALUE stores IdGenerator.INITIAL_ID next.
					nextAlarmId = nextAlarmId != Integer.MAX_VALUE ? nextAlarmId + 1 : IdGenerator.INITIAL_ID;
					workDatabase.preferenceDao().insertPreference(new Preference(IdGenerator.NEXT_ALARM_MANAGER_ID_KEY, nextAlarmId));
					workDatabase.setTransactionSuccessful();
				} finally {
					// If an exception skips setTransactionSuccessful, ending the transaction rolls
					// back the counter update.
					workDatabase.endTransaction();
				}
			}
			// The mapping from work spec to alarm id is saved after the lock is released, so later
			// calls take the lookup branch above.
			systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
			setExactAlarm(context, workSpecId, alarmId, executionTime);
		}
	}

	/**
	 * The request code alarmId and the intent together identify the PendingIntent, and
	 * FLAG_UPDATE_CURRENT refreshes an existing one in place. RTC_WAKEUP reads executionTime as
	 * wall-clock milliseconds and wakes the device when it fires.
	 */
	public static void setExactAlarm(Context context, String workSpecId, int alarmId, long executionTime) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		// FLAG_IMMUTABLE is added only on API 23 and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}
		Intent intent = androidx.work.impl.background.systemalarm.CommandHandlerAccess.createDelayMetIntent(context, workSpecId);
		PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, flags);
		// Without an AlarmManager the method returns quietly and no alarm is set.
		if (alarmManager != null) {
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, executionTime, pendingIntent);
		}
	}

	public static void cancelExistingAlarm(int alarmId, @NonNull Context context, @NonNull String workSpecId) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists, so
		// nothing is cancelled in that case.
		int flags = PendingIntent.FLAG_NO_CREATE;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			flags += PendingIntent.FLAG_IMMUTABLE;
		}
		Intent intent = androidx.work.impl.background.systemalarm.CommandHandlerAccess.createDelayMetIntent(context, workSpecId);
		PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, flags);
		if (pendingIntent != null && alarmManager != null) {
			Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
			alarmManager.cancel(pendingIntent);
		}
	}
}
