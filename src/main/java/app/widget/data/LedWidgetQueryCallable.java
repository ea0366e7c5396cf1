/*
 * Runs a prepared query and maps each row's led_widget_id, option and solid_color columns into a
 * LedWidgetTable, returning the list. All three columns are located by name before the loop, so a
 * missing one throws before any row is read. The cursor is closed in finally even when mapping
 * throws, while the query stays held until finalize.
 */
package app.widget.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LedWidgetQueryCallable implements Callable {
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public LedWidgetQueryCallable(WidgetDaoImpl widgetDaoImpl, RoomSQLiteQuery roomQuery) {
        this.database = widgetDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.db, this.query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "led_widget_id");
            int optionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option");
            int solidColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solid_color");
            // Capacity equals the row count, so no rows give an empty list rather than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int option = cursor.getInt(optionIndex);
                String solidColor = cursor.isNull(solidColorIndex) ? null : cursor.getString(solidColorIndex);
                // The constructor takes the color first, then the id and the option, which differs
                // from the order the columns are read here.
                list.add(new LedWidgetTable(solidColor, id, option));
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
