/*
 * Implements the battery-level store on a Room database. insert runs the insertion adapter inside
 * a transaction, and loadByDate runs a bound SELECT and turns each cursor row into a BatteryLevel.
 * Both methods wrap their work in a Callable and hand it to CoroutinesRoom.execute, which runs it
 * and resumes the given continuation with the result. The insertion adapter is built once in the
 * constructor and reused by every insert.
 */
package dao2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.ijp.screen_on_time.data_layer.room_db.OnScreenTimeDatabase;

import app.ijp.screen_on_time.data_layer.model.BatteryLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class BatteryLevelDaoImpl implements BatteryLevelDao {
    public final RoomDatabase database;
    /**
     * Reused by every insert. Its INSERT OR REPLACE statement means a nonzero id that already
     * exists overwrites that row.
     */
    public final BatteryLevelInsertAdapter batteryLevelInsertAdapter;

    public BatteryLevelDaoImpl(OnScreenTimeDatabase onScreenTimeDatabase) {
        this.database = onScreenTimeDatabase;
        this.batteryLevelInsertAdapter = new BatteryLevelInsertAdapter(onScreenTimeDatabase);
        new BatteryLevelDeleteAdapter(onScreenTimeDatabase);
    }

    @Override
    public final Object insert(final BatteryLevel batteryLevel, Continuation<? super Long> continuation) {
        final RoomDatabase roomDatabase = this.database;

        Callable<Long> c = new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public final Long call() throws Exception {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction in finally rolls the insert back.
                roomDatabase.beginTransaction();
                try {
                    // Returns the rowid SQLite assigned. An id of 0 becomes NULL through the
                    // statement's nullif, so SQLite picks a fresh id.
                    long jInsertAndReturnId = batteryLevelInsertAdapter.insertAndReturnId(batteryLevel);
                    roomDatabase.setTransactionSuccessful();
                    return Long.valueOf(jInsertAndReturnId);
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        };
        // The true flag runs the Callable as a transaction, and the continuation is resumed with
        // the new row id.
        return CoroutinesRoom.execute(roomDatabase, true, c, continuation);
    }

    @Override
    public final Object loadByDate(String str, Continuation<? super List<BatteryLevel>> continuation) {
        // Pooled query with one argument slot. It must be released after use, which the finally
        // block in call does.
        final RoomSQLiteQuery appGridAdapterAcquire = RoomSQLiteQuery.acquire("SELECT * FROM battery_level WHERE date = ?", 1);
        appGridAdapterAcquire.bindString(1, str);
        final CancellationSignal cancellationSignal = new CancellationSignal();

        final RoomDatabase roomDatabase = this.database;

        Callable<List<BatteryLevel>> c = new Callable<List<BatteryLevel>>() {
            @Override // java.util.concurrent.Callable
            public final List<BatteryLevel> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(roomDatabase, appGridAdapterAcquire, false, null);
                try {
                    // Columns are found by name once per query. A missing column throws before any
                    // row is read.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time_of_register");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "level");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "mode");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int i = cursorQuery.getInt(columnIndex);
                        // date and mode may be NULL in the table and come back as null. id, time
                        // and level are read as primitives.
                        String string = cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2);
                        long j = cursorQuery.getLong(columnIndex3);
                        int i2 = cursorQuery.getInt(columnIndex4);
                        String string2 = cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5);
                        arrayList.add(new BatteryLevel(i, string, j, i2, string2));
                    }
                    return arrayList;
                } finally {
                    // Runs whether mapping succeeds or throws, so the cursor is closed and the
                    // pooled query returned in both cases.
                    cursorQuery.close();
                    appGridAdapterAcquire.release();
                }
            }
        };
        return CoroutinesRoom.execute(roomDatabase, false, cancellationSignal, c, continuation);
    }
}
