/*
 * Room adapter that deletes the cf_data row whose id equals the given ClockFace's id. No other
 * field of the face is read.
 */
package dao;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClockFaceDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ClockFaceDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `cf_data` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // A face with no matching row deletes nothing.
        sqlStatement.bindLong(1, ((ClockFace) obj).getId());
    }
}
