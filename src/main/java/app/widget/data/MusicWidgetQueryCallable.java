/*
 * Reads each row's music_widget_id and mw_syles integers into a MusicWidgetTable and returns the
 * list. Both columns are resolved by name before the loop, so a missing one throws before any row
 * is read. The cursor is closed in finally, and the query is held until finalize.
 */
package app.widget.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MusicWidgetQueryCallable implements Callable {
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public MusicWidgetQueryCallable(WidgetDaoImpl widgetDaoImpl, RoomSQLiteQuery roomQuery) {
        this.database = widgetDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.db, this.query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "music_widget_id");
            // getColumnIndexOrThrow matches the name exactly, so this spelling must equal the
            // schema's column name.
            int stylesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mw_syles");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int styles = cursor.getInt(stylesIndex);
                list.add(new MusicWidgetTable(id, styles));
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
