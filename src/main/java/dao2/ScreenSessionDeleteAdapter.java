/*
 * Room deletion adapter that removes one screen_sessions row by id. bind reads only the id of the
 * ScreenSession passed in.
 */
package dao2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import app.ijp.screen_on_time.data_layer.model.ScreenSession;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class ScreenSessionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ScreenSessionDeleteAdapter(OnScreenTimeDatabase onScreenTimeDatabase) {
        super(onScreenTimeDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `screen_sessions` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The object must be a ScreenSession, or the cast throws ClassCastException.
        supportSQLiteStatement.bindLong(1, ((ScreenSession) obj).id);
    }
}
