/*
 * Shared statement that sets complications to NULL on every cf_data row, with no WHERE clause.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearComplicationsQuery extends SharedSQLiteStatement {
    public ClearComplicationsQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE cf_data SET complications = null";
    }
}
