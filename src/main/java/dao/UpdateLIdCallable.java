/*
 * Transaction body for ClockFaceDaoImpl.updateLId, which sets lId on one cf_data row through the
 * shared UpdateLIdQuery. For updateLId(7) it runs UPDATE cf_data SET lId = 2 WHERE id = 7.
 */
package dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateLIdCallable implements Callable<Unit> {
    public final int $faceId;
    public final int $layoutId;
    public final ClockFaceDaoImpl dao;

    public UpdateLIdCallable(ClockFaceDaoImpl clockFaceDaoImpl, int i) {
        this.dao = clockFaceDaoImpl;
        // The layout id written is always 2.
        this.$layoutId = 2;
        this.$faceId = i;
    }

    @Override
    public Unit call() {
        SharedSQLiteStatement sharedSqlStatement;
        sharedSqlStatement = this.dao.updateLIdQuery;
        // The statement is bound before the transaction and released after endTransaction in
        // finally, so it goes back for reuse even if the update throws.
        SupportSQLiteStatement sqlStatementAcquire = sharedSqlStatement.acquire();
        sqlStatementAcquire.bindLong(1, this.$layoutId);
        sqlStatementAcquire.bindLong(2, this.$faceId);
        this.dao.database.beginTransaction();
        try {
            sqlStatementAcquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.updateLIdQuery.release(sqlStatementAcquire);
        }
    }
}
