/*
 * Wraps the insert of one NotificationWidgetTable row through WidgetDaoImpl.insertNWT as a
 * Callable, yielding the new row id as a boxed Long.
 */
package app.widget.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

// Inserts a notification widget row inside a transaction and returns its row id.
public final class NotificationWidgetInsert implements Callable
{
    public final WidgetDaoImpl database;
    public final NotificationWidgetTable row;

    public NotificationWidgetInsert(WidgetDaoImpl database, NotificationWidgetTable row) {
        this.database = database;
        this.row = row;
    }

    public final Object call() {
        WidgetDaoImpl dao = this.database;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        Long rowId;
        try {
            rowId = dao.insertNWT.insertAndReturnId(this.row);
            // Reached only when the insert succeeded; an exception skips it, so endTransaction
            // rolls back and the error propagates.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return rowId;
    }
}
