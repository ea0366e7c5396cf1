/*
 * Runs a prepared query and maps each row into a QuickToggles, using the eight columns
 * Migration9To10 creates for quiver_t: three integer ids, a package name, a class name, a sequence
 * number, a label and an on/off switch. The column positions are resolved once before the loop,
 * and any missing column throws before mapping starts. The cursor is closed in finally whether or
 * not mapping succeeds.
 */
package app.widget.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QuiverQueryCallable implements Callable {
    public final WidgetDaoImpl database;
    public final RoomSQLiteQuery query;

    public QuiverQueryCallable(WidgetDaoImpl widgetDaoImpl, RoomSQLiteQuery roomQuery) {
        this.database = widgetDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.db, this.query, false, null);
        ArrayList list;
        try {
            int qIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "q_id");
            int nqIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nq_id");
            int qbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qb_id");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int classNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qb_classname");
            int seqNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "q_seq_no");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qb_label");
            int switchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qb_switch");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int qId = cursor.getInt(qIdIndex);
                int nqId = cursor.getInt(nqIdIndex);
                int qbId = cursor.getInt(qbIdIndex);
                // Each TEXT column is read only when it is not NULL, so a NULL comes through as a
                // Java null rather than through getString.
                String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                int seqNo = cursor.getInt(seqNoIndex);
                String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                // The switch column is an integer, and any nonzero value reads as enabled.
                boolean enabled = cursor.getInt(switchIndex) != 0;
                // The constructor takes the three ids and the sequence number first, then the
                // three strings and the switch, an order unlike the columns read above.
                list.add(new QuickToggles(qId, nqId, qbId, seqNo, packageName, className, label, enabled));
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
