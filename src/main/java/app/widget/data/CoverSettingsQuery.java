/*
 * Runs a prepared Room query and maps each row to a GarbeNorWidgets object, returning the rows in
 * cursor order as an ArrayList. call() looks up all six column indices once, then reads every row
 * by index, and the finally block closes the cursor whether or not mapping fails; finalize()
 * releases the query back to Room.
 */
package app.widget.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CoverSettingsQuery implements Callable
{
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public CoverSettingsQuery(WidgetDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);

        ArrayList list;
        try {
            // Each lookup throws if its column is absent, so a query lacking any of these six
            // columns fails before reading rows.
            int garbeNorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_os_id");
            int notificationSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_seq_no");
            int quickToggleSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quick_toggle_seq_no");
            int musicSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "music_seq_no");
            int ledSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "led_seq_no");
            int ledSwitchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "led_switch");
            // Sized to the row count so the list does not grow while it fills.
            list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                int garbeNorId = cursor.getInt(garbeNorIdIndex);
                int notificationSeq = cursor.getInt(notificationSeqIndex);
                int quickToggleSeq = cursor.getInt(quickToggleSeqIndex);
                int musicSeq = cursor.getInt(musicSeqIndex);
                int ledSeq = cursor.getInt(ledSeqIndex);
                boolean ledSwitch;
                // led_switch is stored as an integer; any non-zero value, such as 1 or 2, becomes
                // true and only 0 becomes false.
                if (cursor.getInt(ledSwitchIndex) != 0)
                    ledSwitch = true;
                else
                    ledSwitch = false;

                list.add(new GarbeNorWidgets(garbeNorId, notificationSeq, quickToggleSeq, musicSeq, ledSeq, ledSwitch));
            }
        } finally {
            cursor.close();
        }

        return list;
    }

    public final void finalize() {
        this.query.release();
    }
}
