/*
 * Runs a prepared Room query and wraps each row's app_package value in a VoipApps, returning them
 * in cursor order as an ArrayList. The cursor is closed in a finally block and finalize() releases
 * the query back to Room.
 */
package app.widget.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VoipAppsQuery implements Callable
{
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public VoipAppsQuery(WidgetDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);

        ArrayList list;
        try {
            int appPackageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_package");
            list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                String appPackage;
                // A NULL app_package reaches the VoipApps constructor as null, which throws there
                // and ends the call after the cursor is closed.
                if (cursor.isNull(appPackageIndex))
                    appPackage = null;
                else
                    appPackage = cursor.getString(appPackageIndex);

                list.add(new VoipApps(appPackage));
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
