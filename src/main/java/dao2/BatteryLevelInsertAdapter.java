/*
 * Room insertion adapter for battery_level rows. createQuery supplies the statement, and bind
 * copies one BatteryLevel's five fields into its placeholders in column order.
 */
package dao2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import app.ijp.screen_on_time.data_layer.model.BatteryLevel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class BatteryLevelInsertAdapter extends EntityInsertionAdapter {
    public BatteryLevelInsertAdapter(OnScreenTimeDatabase onScreenTimeDatabase) {
        super(onScreenTimeDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. A nonzero id
        // replaces any row already holding it.
        return "INSERT OR REPLACE INTO `battery_level` (`id`,`date`,`time_of_register`,`level`,`mode`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        BatteryLevel batteryLevel = (BatteryLevel) obj;
        supportSQLiteStatement.bindLong(1, batteryLevel.id);
        String str = batteryLevel.date;
        // A null date or mode is stored as SQL NULL, which loadByDate maps back to null.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        supportSQLiteStatement.bindLong(3, batteryLevel.timeOfRegister);
        supportSQLiteStatement.bindLong(4, batteryLevel.level);
        String str2 = batteryLevel.mode;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str2);
        }
    }
}
