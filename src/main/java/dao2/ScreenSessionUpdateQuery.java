/*
 * Reusable UPDATE statement that closes a screen session. It sets the end time, recomputes the
 * duration as the end time minus the stored start time, and sets the end battery level.
 */
package dao2;

import androidx.room.SharedSQLiteStatement;

import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

public final class ScreenSessionUpdateQuery extends SharedSQLiteStatement {
    public ScreenSessionUpdateQuery(OnScreenTimeDatabase onScreenTimeDatabase) {
        super(onScreenTimeDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE screen_sessions SET screen_session_end_time = ?, screen_duration = ? - screen_session_start_time, battery_level_end =? WHERE id = ?";
    }
}
