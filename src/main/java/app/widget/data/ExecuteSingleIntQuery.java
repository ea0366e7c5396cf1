/*
 * Wraps the statement held in WidgetDaoImpl.deleteStmtSIQ as a Callable whose result is the boxed
 * count returned by executeUpdateDelete.
 */
package app.widget.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

// Runs the shared statement inside a transaction and returns the number of affected rows.
public final class ExecuteSingleIntQuery implements Callable
{
    public final WidgetDaoImpl database;

    public ExecuteSingleIntQuery(WidgetDaoImpl database) {
        this.database = database;
    }

    public final Object call() {
        WidgetDaoImpl dao = this.database;
        SharedSQLiteStatement sharedStatement = dao.deleteStmtSIQ;
        RoomDatabase roomDatabase = dao.database;
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to the shared holder even when beginning or ending the
        // transaction throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        Integer affectedRows;
        try {
            roomDatabase.beginTransaction();
            try {
                affectedRows = statement.executeUpdateDelete();
                // Success is marked only after the update ran; if it throws, endTransaction rolls
                // the change back.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return affectedRows;
    }
}
