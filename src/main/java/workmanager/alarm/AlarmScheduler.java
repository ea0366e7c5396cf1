/*
 * Schedules and cancels exact wake-up alarms that start a service intent for one work spec. Each
 * work spec is given a system id stored in WorkDatabase, and that id is the PendingIntent request
 * code, so cancelling and rescheduling find the same alarm. setAlarm reuses a stored id when there
 * is one. Otherwise it draws the next value from a counter kept under "next_alarm_manager_id",
 * stores the new mapping and then sets the alarm.
 */
package workmanager.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import n6.h_2;

import o6.k_2;

import app.room.s_2;

import w6.d_2;
import w6.e;
import w6.g_2;
import w6.i_2;

import x6.f_2;

public final class AlarmScheduler {

    /**
     * Declared as 0, which is also the first id nextAlarmId hands out when no counter is stored.
     */
    public static final int ALARM_ID_START = 0;

    static {
        h_2.e("Alarms");
    }

    /**
     * Cancels the alarm registered for the given work spec and system id, if one exists.
     */
    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With FLAG_NO_CREATE a null result means no matching PendingIntent exists for this
        // request code and intent, so there is nothing to cancel.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            h_2 logger = h_2.c();
            String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(alarmId));
            logger.a();
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Schedules an exact alarm for the given work spec, reusing its stored system id
     * or allocating and storing a new one.
     */
    public static void setAlarm(Context context, k_2 workManagerImpl,
            String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManagerImpl.d;
        i_2 workSpecDao = (i_2) workDatabase.s();
        // Null when this work spec has no stored system id yet.
        g_2 info = workSpecDao.a(workSpecId);

        if (info != null) {
            // Replace the alarm registered under the existing system id
            cancelAlarm(context, workSpecId, info.b);
            // Reusing the stored id keeps the request code stable, so a later cancelAlarm with it
            // finds the new alarm.
            int alarmId = info.b;
            setExplicitAlarmTime(context, workSpecId, triggerAtMillis, alarmId);
        } else {
            // The id is stored before the alarm is set, so the mapping and the alarm always use
            // the same value.
            int alarmId = nextAlarmId(workDatabase);
            insertSystemIdInfo(workSpecDao, workSpecId, alarmId);

            setExplicitAlarmTime(context, workSpecId, triggerAtMillis, alarmId);
        }
    }

    /**
     * Returns the stored next alarm id and advances the stored value, wrapping to 0
     * after {@link Integer#MAX_VALUE}.
     *
     * @return The next unique alarm id.
     */
    private static int nextAlarmId(WorkDatabase workDatabase) {
        int intValue;
        // Synchronizing on f_2.class keeps two callers in this process from reading the same
        // stored value and handing out one id twice.
        synchronized (f_2.class) {
            workDatabase.c();
            try {
                Long nextAlarmManagerId = ((w6.f_2) workDatabase.r()).a("next_alarm_manager_id");
                if (nextAlarmManagerId != null) {
                    intValue = nextAlarmManagerId.intValue();
                } else {
                    intValue = 0;
                }
                // Stored 41 returns 41 and stores 42; nothing stored returns 0 and stores 1;
                // Integer.MAX_VALUE is returned and 0 stored, so the counter wraps instead of
                // going negative.
                int result = intValue == Integer.MAX_VALUE ? 0 : intValue + 1;
                e pref = workDatabase.r();
                d_2 nextId = new d_2("next_alarm_manager_id", result);
                ((w6.f_2) pref).b(nextId);
                workDatabase.o();
            } finally {
                // Runs even when the read or the write throws.
                workDatabase.k();
            }
        }
        return intValue;
    }

    /**
     * Stores the system id assigned to the given work spec.
     */
    private static void insertSystemIdInfo(i_2 workSpecDao, String workSpecId, int alarmId) {
        // Links the work spec to its alarm id so setAlarm reuses that id next time.
        g_2 systemIdInfo = new g_2(workSpecId, alarmId);
        s_2 database = workSpecDao.a;
        database.b();
        database.c();
        try {
            workSpecDao.b.f(systemIdInfo);
            database.o();
        } finally {
            database.k();
        }
    }

    /**
     * FLAG_UPDATE_CURRENT updates a matching existing PendingIntent instead of creating a second
     * one; RTC_WAKEUP takes triggerAtMillis as wall-clock milliseconds and wakes the device.
     */
    private static void setExplicitAlarmTime(Context context, String workSpecId, long triggerAtMillis, int alarmId) {
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Without an AlarmManager no alarm is set and no error is raised.
        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }

}
