package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import app.work.model.AlarmTaskSpec;
import app.work.model.PreferenceDao;
import app.work.model.PreferenceDaoImpl;
import app.work.model.WorkSpecAlarm;
import app.work.model.WorkSpecDao;

import app.work.utils.AlarmLock;

import app.work.logging.Logger;

import app.work.impl.WorkManagerRequest;

/** Sets and cancels the exact alarms that wake up delayed work. */
@SuppressWarnings("ConstantConditions")
public final class AlarmScheduler {

	public static final String TAG = Logger.tagWithPrefix("Alarms");

	/**
	 * Gives each work spec one alarm id that persists, so a later call replaces that spec's alarm
	 * instead of adding a second one.
	 */
	public static void scheduleAlarm(@NonNull Context context, @NonNull WorkManagerRequest workManagerRequest, @NonNull String workSpecId, long executionTime) {
		WorkSpecAlarm alarm;
		WorkDatabase workDatabase = workManagerRequest.database;
		WorkSpecDao workSpecAlarmDao = (WorkSpecDao) workDatabase.q();
		alarm = workSpecAlarmDao.getWorkSpecAlarm(workSpecId);
		// A known id is reused, and any pending alarm under it is cancelled before the new time is
		// set.
		if (alarm != null) {
			int alarmId = alarm.systemId;
			cancelExistingAlarm(alarmId, context, workSpecId);
			setExactAlarm(context, workSpecId, alarmId, executionTime);
		} else {
			int alarmId;
			// The lock keeps two callers from reading the same stored id and so handing out the
			// same alarm id twice.
			synchronized (AlarmLock.class) {
				workDatabase.c();
				try {
					// With no stored value, ids start at 0.
					int next_alarm_id = 0;
					Long nextAlarmManagerId = ((PreferenceDaoImpl) workDatabase.p()).getLong("next_alarm_manager_id");
					if (nextAlarmManagerId != null) {
						next_alarm_id = nextAlarmManagerId.intValue();
					}
					// The stored id is handed out; the stored next id wraps to 0 after Integer.MAX_VALUE
					alarmId = next_alarm_id;
					next_alarm_id = next_alarm_id != Integer.MAX_VALUE ? next_alarm_id + 1 : 0;
					PreferenceDao prefDao = workDatabase.p();
					((PreferenceDaoImpl) prefDao).insertPreference(new AlarmTaskSpec("next_alarm_manager_id", next_alarm_id));
					workDatabase.m();
				} finally {
					workDatabase.i();
				}
			}
			// The mapping is stored so that the next call for this spec takes the reuse branch.
			workSpecAlarmDao.insert(new WorkSpecAlarm(workSpecId, alarmId));
			setExactAlarm(context, workSpecId, alarmId, executionTime);
		}
	}

	public static void setExactAlarm(Context context, String workSpecId, int alarmId, long executionTime) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// FLAG_UPDATE_CURRENT lets a matching pending intent take the new intent's extras instead
		// of keeping the old ones.
		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		// FLAG_IMMUTABLE exists only from API 23.
		if (Build.VERSION.SDK_INT >= 23) {
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}
		Intent intent = androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId);
		// The alarm id is the request code, so different ids give separate pending intents.
		PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, flags);
		if (alarmManager != null) {
			// RTC_WAKEUP reads executionTime as wall-clock milliseconds and wakes the device. A
			// missing AlarmManager schedules nothing.
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, executionTime, pendingIntent);
		}
	}

	public static void cancelExistingAlarm(int alarmId, @NonNull Context context, @NonNull String workSpecId) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// FLAG_NO_CREATE returns null when no matching pending intent exists, and then nothing is
		// cancelled.
		int flags = PendingIntent.FLAG_NO_CREATE;
		if (Build.VERSION.SDK_INT >= 23) {
			flags += PendingIntent.FLAG_IMMUTABLE;
		}
		Intent intent = androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId);
		PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, flags);
		if (pendingIntent != null && alarmManager != null) {
			Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
			alarmManager.cancel(pendingIntent);
		}
	}
}
