/*
 * Room insertion adapter for screen_sessions. createQuery supplies the nine-column statement, and
 * bind copies one ScreenSession into its placeholders in column order.
 */
package dao2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import app.ijp.screen_on_time.data_layer.model.ScreenSession;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class ScreenSessionInsertAdapter extends EntityInsertionAdapter {
    public ScreenSessionInsertAdapter(OnScreenTimeDatabase onScreenTimeDatabase) {
        super(onScreenTimeDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) makes an id of 0 insert as NULL, so SQLite assigns a fresh id. Any other id
        // replaces the row already holding it.
        return "INSERT OR REPLACE INTO `screen_sessions` (`id`,`date`,`screen_session_start_time`,`screen_session_end_time`,`screen_duration`,`is_charging_session`,`session_type`,`battery_level_start`,`battery_level_end`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ScreenSession screenSession = (ScreenSession) obj;
        supportSQLiteStatement.bindLong(1, screenSession.id);
        String str = screenSession.date;
        // A null date or sessionType is written as SQL NULL, which loadByDate reads back as null.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        supportSQLiteStatement.bindLong(3, screenSession.screenSessionStartTime);
        supportSQLiteStatement.bindLong(4, screenSession.screenSessionEndTime);
        supportSQLiteStatement.bindLong(5, screenSession.screenDuration);
        // SQLite has no boolean type, so the flag is stored as 1 for charging and 0 otherwise.
        supportSQLiteStatement.bindLong(6, screenSession.isChargingSession ? 1L : 0L);
        String str2 = screenSession.sessionType;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str2);
        }
        // Battery levels are ints, widened to long for binding.
        supportSQLiteStatement.bindLong(8, screenSession.batteryLevelStart);
        supportSQLiteStatement.bindLong(9, screenSession.batteryLevelEnd);
    }
}
