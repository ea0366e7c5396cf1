/*
 * Wraps the insert of one QuickToggles row through WidgetDaoImpl.insertQT as a Callable, yielding
 * the new row id as a boxed Long.
 */
package app.widget.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

// Inserts a quick toggle row inside a transaction and returns its row id.
public final class QuickToggleInsert implements Callable
{
    public final WidgetDaoImpl database;
    public final QuickToggles row;

    public QuickToggleInsert(WidgetDaoImpl database, QuickToggles row) {
        this.database = database;
        this.row = row;
    }

    public final Object call() {
        WidgetDaoImpl dao = this.database;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        Long rowId;
        try {
            rowId = dao.insertQT.insertAndReturnId(this.row);
            // Runs only after the insert returned; if it throws, endTransaction rolls back and the
            // exception reaches the caller.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return rowId;
    }
}
