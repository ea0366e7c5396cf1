/*
 * Inserts one LedWidgetTable row through the dao's adapter inside a transaction and returns the
 * new row id as a Long.
 */
package app.widget.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class LedWidgetTableInsertCallable implements Callable {
    public final LedWidgetTable ledWidgetTable;
    public final WidgetDaoImpl database;

    public LedWidgetTableInsertCallable(WidgetDaoImpl widgetDaoImpl, LedWidgetTable ledWidgetTable) {
        this.database = widgetDaoImpl;
        this.ledWidgetTable = ledWidgetTable;
    }

    @Override
    public final Object call() {
        WidgetDaoImpl database = this.database;
        RoomDatabase db = database.db;
        db.beginTransaction();
        Long rowId;
        try {
            rowId = database.ledWidgetTableAdapter.insertAndReturnId(this.ledWidgetTable);
            // An exception from the insert skips this call, so endTransaction rolls back and the
            // row is never committed.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return rowId;
    }
}
