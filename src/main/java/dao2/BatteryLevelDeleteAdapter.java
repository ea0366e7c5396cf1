package dao2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import entity.BatteryLevel;

import app.room.i_2;

public final class BatteryLevelDeleteAdapter extends i_2 {
    public BatteryLevelDeleteAdapter(OnScreenTimeDatabase onScreenTimeDatabase) {
        super(onScreenTimeDatabase, 0);
    }

    @Override
    public final String createQuery() {
        // Deletes by id alone, so every other field of the passed entity is ignored.
        return "DELETE FROM `battery_level` WHERE `id` = ?";
    }

    @Override
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.bindLong(1, ((BatteryLevel) obj).id);
    }
}
