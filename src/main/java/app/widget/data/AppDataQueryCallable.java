/*
 * Runs a prepared query on the dao's database and turns each cursor row into an AppData, returning
 * the list as the callable's result. Each column position is looked up by name once, before the
 * loop, so a result missing any of the seven columns throws before a row is read. The cursor is
 * closed in finally whether mapping succeeds or fails. The query itself is not released by call();
 * it is held until the callable is finalized.
 */
package app.widget.data;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppDataQueryCallable implements Callable {
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public AppDataQueryCallable(WidgetDaoImpl widgetDaoImpl, RoomSQLiteQuery roomQuery) {
        this.database = widgetDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        // The false argument tells DBUtil.query not to copy the cursor, and the null cancellation
        // signal means the read cannot be cancelled midway.
        Cursor cursor = DBUtil.query(this.database.db, this.query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_data_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_package");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_color");
            int lastAccessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_l_access");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_icon");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_selected");
            // Sizing the list to the row count means it never grows during the loop, and an empty
            // result yields an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String appName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String appPackage = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
                String appColor = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                long lastAccessed = cursor.getLong(lastAccessIndex);
                // A NULL icon column stays null, and decodeByteArray also returns null for bytes
                // it cannot decode, so the icon can be null either way.
                byte[] iconBytes = cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex);
                // The icon column holds an encoded bitmap.
                Bitmap icon = iconBytes != null ? BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length) : null;
                // The flag is stored as an integer, and any nonzero value reads as selected.
                boolean selected = cursor.getInt(selectedIndex) != 0;
                list.add(new AppData(id, appName, appPackage, appColor, lastAccessed, icon, selected));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        // The query is released only here, not at the end of call().
        this.query.release();
    }
}
