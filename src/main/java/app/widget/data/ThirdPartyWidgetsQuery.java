/*
 * Runs a prepared Room query and builds a ThirdPartyWidgets from each row, returning them in
 * cursor order in an ArrayList. call() resolves the eight column indices once, reads every row by
 * index and closes the cursor in a finally block, and finalize() hands the query back to Room. The
 * widget_id column supplies the object's id field.
 */
package app.widget.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ThirdPartyWidgetsQuery implements Callable
{
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public ThirdPartyWidgetsQuery(WidgetDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);

        ArrayList list;
        try {
            // Every lookup throws when its column is missing, stopping the call before any row is
            // read.
            int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widget_id");
            int appWidgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_widget_id");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int widgetClassNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widget_classname");
            int widgetSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widget_seq_no");
            int widgetLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widget_label");
            int widgetSwitchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widget_switch");
            int zoomStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zoom_status");
            list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                int widgetId = cursor.getInt(widgetIdIndex);
                int appWidgetId = cursor.getInt(appWidgetIdIndex);
                String packageName;
                // NULL text columns become null, and the ThirdPartyWidgets constructor rejects a
                // null package name, class name or label by throwing, which aborts the whole read.
                if (cursor.isNull(packageNameIndex))
                    packageName = null;
                else
                    packageName = cursor.getString(packageNameIndex);

                String widgetClassName;
                if (cursor.isNull(widgetClassNameIndex))
                    widgetClassName = null;
                else
                    widgetClassName = cursor.getString(widgetClassNameIndex);

                int widgetSequence = cursor.getInt(widgetSequenceIndex);
                String widgetLabel;
                if (cursor.isNull(widgetLabelIndex))
                    widgetLabel = null;
                else
                    widgetLabel = cursor.getString(widgetLabelIndex);

                boolean widgetSwitch;
                // widget_switch is stored as an integer; 0 maps to false and any other value to
                // true.
                if (cursor.getInt(widgetSwitchIndex) != 0)
                    widgetSwitch = true;
                else
                    widgetSwitch = false;

                int zoomStatus = cursor.getInt(zoomStatusIndex);
                // Argument order follows the constructor, which takes widgetSequence and
                // zoomStatus before the three strings, not the column order.
                list.add(new ThirdPartyWidgets(widgetId, appWidgetId, widgetSequence, zoomStatus, packageName,
                    widgetClassName, widgetLabel, widgetSwitch));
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
