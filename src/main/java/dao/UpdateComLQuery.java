/*
 * Shared statement that sets comL on the cf_data row with a given id: binding 1 is the new value,
 * binding 2 is the id.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateComLQuery extends SharedSQLiteStatement {
    public UpdateComLQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE cf_data SET comL = ? WHERE id = ?";
    }
}
