/*
 * Wraps the insert of one MusicWidgetTable row through WidgetDaoImpl.insertMWT as a Callable,
 * yielding the new row id as a boxed Long.
 */
package app.widget.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

// Inserts a music widget row inside a transaction and returns its row id.
public final class MusicWidgetInsert implements Callable
{
    public final WidgetDaoImpl database;
    public final MusicWidgetTable row;

    public MusicWidgetInsert(WidgetDaoImpl database, MusicWidgetTable row) {
        this.database = database;
        this.row = row;
    }

    public final Object call() {
        WidgetDaoImpl dao = this.database;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        Long rowId;
        try {
            rowId = dao.insertMWT.insertAndReturnId(this.row);
            // Reached only if the insert did not throw; otherwise endTransaction rolls the insert
            // back and the exception propagates.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return rowId;
    }
}
