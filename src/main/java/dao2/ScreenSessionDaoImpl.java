/*
 * Implements the screen-session store on Room. insert and updateSession write inside transactions,
 * while loadByDate reads the rows for one date and maps them to ScreenSession objects. Each method
 * wraps its work in a Callable given to CoroutinesRoom.execute, which resumes the caller's
 * continuation with the result. The insertion adapter and the shared UPDATE statement are built
 * once in the constructor and reused, so updateSession has to acquire and release the statement on
 * every call.
 */
package dao2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import app.ijp.screen_on_time.data_layer.model.ScreenSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class ScreenSessionDaoImpl implements ScreenSessionDao {
    /**
     * Reused by every insert. INSERT OR REPLACE lets a nonzero id overwrite an existing session
     * row.
     */
    public final ScreenSessionInsertAdapter __insertAdapterOfScreenSession;
    /**
     * Holds the single compiled UPDATE statement that updateSession borrows and gives back on each
     * call.
     */
    public final ScreenSessionUpdateQuery __updateAdapterOfScreenSession;
    public final RoomDatabase database;

    public ScreenSessionDaoImpl(OnScreenTimeDatabase onScreenTimeDatabase) {
        this.database = onScreenTimeDatabase;
        this.__insertAdapterOfScreenSession = new ScreenSessionInsertAdapter(onScreenTimeDatabase);
        new ScreenSessionDeleteAdapter(onScreenTimeDatabase);
        this.__updateAdapterOfScreenSession = new ScreenSessionUpdateQuery(onScreenTimeDatabase);
    }

    @Override
    public final Object loadByDate(String str, Continuation<? super List<ScreenSession>> continuation) {
        // Pooled query with one slot for the date, released in the finally block of call.
        final RoomSQLiteQuery appGridAdapterAcquire = RoomSQLiteQuery.acquire("SELECT * FROM screen_sessions WHERE date = ?", 1);
        appGridAdapterAcquire.bindString(1, str);
        final CancellationSignal cancellationSignal = new CancellationSignal();

        final RoomDatabase roomDatabase = this.database;
        Callable<List<ScreenSession>> c = new Callable<List<ScreenSession>>() {
            @Override // java.util.concurrent.Callable
            public final List<ScreenSession> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(roomDatabase, appGridAdapterAcquire, false, null);
                try {
                    // All nine columns are resolved by name once. A missing column throws before
                    // any row is read.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "screen_session_start_time");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "screen_session_end_time");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "screen_duration");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_charging_session");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "session_type");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "battery_level_start");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "battery_level_end");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndex);
                        // Only date and session_type may come back null. The numeric columns are
                        // read as primitives.
                        String string = cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2);
                        long j2 = cursorQuery.getLong(columnIndex3);
                        long j3 = cursorQuery.getLong(columnIndex4);
                        long j4 = cursorQuery.getLong(columnIndex5);
                        // The flag is stored as an integer. Any nonzero value maps to true, so 1
                        // gives true and 0 gives false.
                        boolean z = cursorQuery.getInt(columnIndex6) != 0;
                        String string2 = cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7);
                        int i = cursorQuery.getInt(columnIndex8);
                        arrayList.add(new ScreenSession(j, string, j2, j3, j4, z, string2, i, cursorQuery.getInt(columnIndex9)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released even if mapping a row throws.
                    cursorQuery.close();
                    appGridAdapterAcquire.release();
                }
            }
        };
        return CoroutinesRoom.execute(roomDatabase, false, cancellationSignal, c, continuation);
    }

    @Override
    public final Object insert(final ScreenSession screenSession, Continuation<? super Long> continuation) {
        final RoomDatabase roomDatabase = this.database;

        Callable<Long> c = new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public final Long call() throws Exception {
                // If insertAndReturnId throws, the transaction is never marked successful and
                // endTransaction rolls it back.
                roomDatabase.beginTransaction();
                try {
                    long jInsertAndReturnId = __insertAdapterOfScreenSession.insertAndReturnId(screenSession);
                    roomDatabase.setTransactionSuccessful();
                    return Long.valueOf(jInsertAndReturnId);
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        };
        // true runs the Callable as a transaction, and the continuation is resumed with the new
        // row id.
        return CoroutinesRoom.execute(roomDatabase, true, c, continuation);

    }

    @Override
    public final Object updateSession(final long j, final long j2, final int i, Continuation<? super Unit> continuation) {
        final RoomDatabase roomDatabase = this.database;

        Callable<Unit> c = new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                ScreenSessionUpdateQuery screenSessionUpdateQuery = __updateAdapterOfScreenSession;
                // Borrows the shared compiled statement. It must be handed back through release,
                // which the finally block does.
                SupportSQLiteStatement supportSQLiteStatementAcquire = screenSessionUpdateQuery.acquire();
                // The end time fills both of the first two placeholders. It sets
                // screen_session_end_time and also feeds the duration, so an end of 5000 with a
                // stored start of 2000 gives a duration of 3000.
                supportSQLiteStatementAcquire.bindLong(1, j2);
                supportSQLiteStatementAcquire.bindLong(2, j2);
                // Placeholder 3 is the end battery level and placeholder 4 the row id. An id with
                // no matching row changes nothing.
                supportSQLiteStatementAcquire.bindLong(3, i);
                supportSQLiteStatementAcquire.bindLong(4, j);
                // Binding happens before the transaction begins. Only the execute runs inside it.
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The statement is released only after the transaction has committed or rolled
                    // back.
                    roomDatabase.endTransaction();
                    screenSessionUpdateQuery.release(supportSQLiteStatementAcquire);
                }
            }
        };
        return CoroutinesRoom.execute(roomDatabase, true, c, continuation);

    }
}
