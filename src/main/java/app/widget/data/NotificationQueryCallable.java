/*
 * Runs a prepared query and turns each row's id, two flag columns and icon style into a
 * NotificationWidgetTable, collecting them into the returned list. All four column positions are
 * resolved by name up front, so a result without one of them throws before mapping starts. The
 * cursor is closed in finally on success or failure, and the query is released only when the
 * callable is finalized.
 */
package app.widget.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NotificationQueryCallable implements Callable {
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public NotificationQueryCallable(WidgetDaoImpl widgetDaoImpl, RoomSQLiteQuery roomQuery) {
        this.database = widgetDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.db, this.query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_id");
            int allowDismissIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_dismiss");
            int unlimitedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlimited_bool");
            int iconStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_style");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Both flags are stored as integers, and any nonzero value reads as true.
                boolean allowDismiss = cursor.getInt(allowDismissIndex) != 0;
                boolean unlimited = cursor.getInt(unlimitedIndex) != 0;
                int iconStyle = cursor.getInt(iconStyleIndex);
                // The constructor takes iconStyle before the two flags, an order different from
                // the columns read above.
                list.add(new NotificationWidgetTable(id, iconStyle, allowDismiss, unlimited));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
