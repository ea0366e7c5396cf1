package app.room;

import java.util.concurrent.atomic.AtomicBoolean;

import yq.Intrinsics;
import yq.Lambda;
import xq.Function0;

/**
 * One compiled statement is shared, and acquire gives it to one caller at a time. Callers that
 * find it taken get a separately compiled statement.
 */
public abstract class SharedSqlStatement {

    public final RoomDatabase database;
    public final kq.l statement;
    public final AtomicBoolean atomicBoolean;

    public SharedSqlStatement(RoomDatabase roomDatabase) {
        Intrinsics.g(roomDatabase, "database");
        this.database = roomDatabase;
        this.atomicBoolean = new AtomicBoolean(false);
        // Lazily compiles the statement that is reused while it is not in use
        final class Initializer extends Lambda implements Function0 {
            public Initializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SharedSqlStatement outer = SharedSqlStatement.this;
                String sql = outer.createSql();
                RoomDatabase db = outer.database;
                Intrinsics.g(sql, "sql");
                db.a();
                db.b();
                return db.g().e0().A(sql);
            }
        }
        Initializer initializer = new Initializer();
        statement =
                new kq.l(initializer);
    }

    // this will be implemented by subclasses
    public abstract String createSql();

    public final y5.f_2 acquire() {
        database.a();
        y5.f_2 acquiredStatement;
        // The claim is atomic, so two threads can never both receive the shared statement.
        if (atomicBoolean.compareAndSet(false, true)) {
            acquiredStatement = (y5.f_2) statement.getValue();
        } else {
            // The shared statement is in use, so a new one is compiled
            String sql = createSql();
            Intrinsics.g(sql, "sql");
            database.a();
            database.b();
            // This statement is never marked as shared, so release leaves the flag untouched for
            // it.
            acquiredStatement = database.g().e0().A(sql);
        }
        return acquiredStatement;
    }

    public final void release(y5.f_2 statement) {
        Intrinsics.g(statement, "statement");
        // Only returning the shared instance frees it. Releasing it twice just sets the flag to
        // false again.
        if (statement == this.statement.getValue()) {
            atomicBoolean.set(false);
        }
    }
}
