/*
 * Room adapter that removes the cswi_tb row matching a combo's id. CoverScreenComboDaoImpl.delete
 * passes each combo through it inside a transaction.
 */
package dao;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoverScreenDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CoverScreenDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `cswi_tb` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Only the id is bound, so the other fields of the combo have no effect.
        sqlStatement.bindLong(1, ((CoverScreenWallPaperCombo) obj).getId());
    }
}
