/*
 * Shared statement that sets lId on the cf_data row with a given id: binding 1 is lId, binding 2
 * is the id.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLIdQuery extends SharedSQLiteStatement {
    public UpdateLIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE cf_data SET lId = ? WHERE id = ?";
    }
}
