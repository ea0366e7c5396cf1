/*
 * Shares one compiled SQL statement among callers on a Room database, compiling it lazily from the
 * subclass's createSql on first use. acquire hands out the shared statement while the flag is
 * clear and compiles a fresh one when it is taken; release clears the flag only for the shared
 * statement, so callers must release it before it can be handed out again.
 */
package app.room;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SharedSqlStatement {

    public final RoomDatabase database;
    public final Lazy statement;
    /**
     * True while the shared statement is held by a caller; compareAndSet makes the claim atomic
     * between threads.
     */
    public final AtomicBoolean atomicBoolean;

    public SharedSqlStatement(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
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
                Intrinsics.checkNotNullParameter(sql, "sql");
                // Room's checks reject compiling on the main thread or inside a suspending
                // transaction, the same checks acquire applies to its fallback path.
                db.assertNotMainThread();
                db.assertNotSuspendingTransaction();
                return db.getOpenHelper().getWritableDatabase().compileStatement(sql);
            }
        }
        Initializer initializer = new Initializer();
        statement =
                LazyKt.lazy(initializer);
    }

    // this will be implemented by subclasses
    public abstract String createSql();

    public final SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        SupportSQLiteStatement acquiredStatement;
        if (atomicBoolean.compareAndSet(false, true)) {
            acquiredStatement = (SupportSQLiteStatement) statement.getValue();
        } else {
            // The shared statement is in use, so a new one is compiled
            String sql = createSql();
            Intrinsics.checkNotNullParameter(sql, "sql");
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            acquiredStatement = database.getOpenHelper().getWritableDatabase().compileStatement(sql);
        }
        return acquiredStatement;
    }

    public final void release(SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        // Statements compiled in acquire's fallback path never match, so releasing them leaves the
        // flag untouched.
        if (statement == this.statement.getValue()) {
            atomicBoolean.set(false);
        }
    }
}
