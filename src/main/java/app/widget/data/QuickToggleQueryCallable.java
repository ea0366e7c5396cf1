/*
 * Runs a prepared query and maps each row's quick_toggle_id and caffinate columns into a
 * QuickTogglesWidgetTable, returning the list. Both columns are located before the loop, so a
 * missing one throws before any row is read. The cursor is closed in finally, and the query lives
 * until finalize.
 */
package app.widget.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QuickToggleQueryCallable implements Callable {
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public QuickToggleQueryCallable(WidgetDaoImpl widgetDaoImpl, RoomSQLiteQuery roomQuery) {
        this.database = widgetDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.db, this.query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quick_toggle_id");
            // The lookup is exact, so this must match the schema spelling "caffinate".
            int caffeinateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caffinate");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Stored as an integer, so any nonzero value means the toggle is on.
                boolean caffeinate = cursor.getInt(caffeinateIndex) != 0;
                list.add(new QuickTogglesWidgetTable(id, caffeinate));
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
