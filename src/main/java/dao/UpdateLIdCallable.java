package dao;

import java.util.concurrent.Callable;

import kq.n;

import app.room.w;

import y5.f_2;

/**
 * Changes lId on the single cf_data row whose id equals $faceId; an id with no row changes
 * nothing.
 */
public final class UpdateLIdCallable implements Callable<n> {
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
    public n call() {
        w sharedSqlStatement;
        sharedSqlStatement = this.dao.updateLIdQuery;
        f_2 sqlStatementAcquire = sharedSqlStatement.a();
        // Binding order must match UpdateLIdQuery's placeholders, with lId first and then id.
        sqlStatementAcquire.S(1, this.$layoutId);
        sqlStatementAcquire.S(2, this.$faceId);
        this.dao.database.c();
        try {
            sqlStatementAcquire.y();
            this.dao.database.o();
            return n.a;
        } finally {
            this.dao.database.k();
            // The statement is handed back here even after a failure.
            this.dao.updateLIdQuery.c(sqlStatementAcquire);
        }
    }
}
