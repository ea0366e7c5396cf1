package dao2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import entity.ScreenSession;

import app.room.i_2;

public final class ScreenSessionDeleteAdapter extends i_2 {
    public ScreenSessionDeleteAdapter(OnScreenTimeDatabase onScreenTimeDatabase) {
        super(onScreenTimeDatabase, 0);
    }

    @Override
    public final String createQuery() {
        // Deletes by id alone, so every other field of the passed entity is ignored.
        return "DELETE FROM `screen_sessions` WHERE `id` = ?";
    }

    @Override
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.bindLong(1, ((ScreenSession) obj).id);
    }
}
