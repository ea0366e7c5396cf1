/*
 * Inserts one GarbeNorWidgets row through the dao's adapter inside a database transaction, then
 * returns the new row id as a Long.
 */
package app.widget.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class GarbeNorWidgetsInsertCallable implements Callable {
    public final GarbeNorWidgets garbeNorWidgets;
    public final WidgetDaoImpl database;

    public GarbeNorWidgetsInsertCallable(WidgetDaoImpl widgetDaoImpl, GarbeNorWidgets garbeNorWidgets) {
        this.database = widgetDaoImpl;
        this.garbeNorWidgets = garbeNorWidgets;
    }

    @Override
    public final Object call() {
        WidgetDaoImpl database = this.database;
        RoomDatabase db = database.db;
        db.beginTransaction();
        Long rowId;
        try {
            rowId = database.garbeNorWidgetsAdapter.insertAndReturnId(this.garbeNorWidgets);
            // If the insert throws, this line is skipped, so endTransaction rolls the work back
            // and nothing is committed.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return rowId;
    }
}
