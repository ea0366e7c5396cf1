/*
 * Room data access for the cf_data table, mapping each ClockFace to sixteen columns and back. The
 * constructor builds the insert and update adapters and the shared statements once. insert, update
 * and updateLId run through CoroutinesRoom.execute as suspending writes inside transactions, while
 * clearComplications blocks the calling thread. getAll returns a Flow that re-runs the SELECT
 * whenever Room reports a change to cf_data. Wallpaper and mini-widget lists are stored as
 * ClockFaceConverters strings, booleans as 1 or 0, and a null converter result or widget mode as
 * SQL NULL.
 */
package dao;

import android.database.Cursor;

import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.MiniWidget;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import converters.ClockFaceConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClockFaceDaoImpl implements ClockFaceDao {
    public final ClockFaceConverters converters = new ClockFaceConverters();
    public final RoomDatabase database;
    /**
     * Writes a whole face with INSERT OR REPLACE; used by insert.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Rewrites the row that matches the face's id; UpdateFaceCallable drives it.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Reusable compiled statements; every acquire is paired with a release so later calls can
     * reuse the same statement.
     */
    public final ClearComplicationsQuery clearComplicationsQuery;
    public final UpdateLIdQuery updateLIdQuery;

    public ClockFaceDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                ClockFace clockFace = (ClockFace) obj;
                // Bind positions follow the column list in createQuery, from 1 for id to 16 for
                // widget_mode. Changing one side without the other writes values into the wrong
                // columns.
                sqlStatement.bindLong(1, clockFace.getId());
                sqlStatement.bindLong(2, clockFace.getLayoutID());
                // The wallpaper list goes into comL as a converter string. A null result is bound
                // as SQL NULL instead of being passed to bindString.
                String strConvertWallpapersToString = ClockFaceConverters.convertWallpapersToString(clockFace.getWallpaperCombo());
                if (strConvertWallpapersToString == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, strConvertWallpapersToString);
                }
                sqlStatement.bindLong(4, clockFace.getActivationTime());
                // Booleans are stored as 1 or 0, and getAll reads any nonzero value back as true,
                // so enabled stored as 1 comes back as true.
                sqlStatement.bindLong(5, clockFace.isEnabled() ? 1L : 0L);
                sqlStatement.bindLong(6, clockFace.getBackgroundColor());
                sqlStatement.bindLong(7, clockFace.isRemoveWallpaperAfterTimeoutEnabled() ? 1L : 0L);
                sqlStatement.bindLong(8, clockFace.getShowBatteryPercentage() ? 1L : 0L);
                sqlStatement.bindLong(9, clockFace.getShowSignalMeter() ? 1L : 0L);
                sqlStatement.bindLong(10, clockFace.getTimeFormat());
                sqlStatement.bindLong(11, clockFace.getTextColor());
                sqlStatement.bindLong(12, clockFace.getClockFaceTimeout());
                // The complications list is converted the same way: a null string becomes SQL NULL
                // in column 13.
                String strConvertMiniWidgetsToString = ClockFaceConverters.convertMiniWidgetsToString(clockFace.getComplications());
                if (strConvertMiniWidgetsToString == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, strConvertMiniWidgetsToString);
                }
                sqlStatement.bindLong(14, clockFace.getStatusBarVisibility() ? 1L : 0L);
                sqlStatement.bindLong(15, clockFace.getNotificationEnabled() ? 1L : 0L);
                // A null widget mode is bound as SQL NULL; getAll turns NULL back into null.
                if (clockFace.getWidgetMode() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, clockFace.getWidgetMode());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so id 0 is never written as a
                // literal key. OR REPLACE means a row that conflicts with the new one is replaced
                // instead of the insert failing.
                return "INSERT OR REPLACE INTO `cf_data` (`id`,`lId`,`comL`,`active`,`varen`,`colbeac`,`sceaftise`,`baper`,`metshwo`,`fort`,`ctAb`,`tasE`,`complications`,`status_bar_visibility`,`notification_enabled`,`widget_mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new ClockFaceDeleteAdapter(roomDatabase);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a constraint conflict during the update deletes the conflicting
                // row instead of failing the statement.
                return "UPDATE OR REPLACE `cf_data` SET `id` = ?,`lId` = ?,`comL` = ?,`active` = ?,`varen` = ?,`colbeac` = ?,`sceaftise` = ?,`baper` = ?,`metshwo` = ?,`fort` = ?,`ctAb` = ?,`tasE` = ?,`complications` = ?,`status_bar_visibility` = ?,`notification_enabled` = ?,`widget_mode` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                ClockFace clockFace = (ClockFace) obj;
                // Positions 1 to 16 repeat the insertion adapter's bindings exactly, so the two
                // adapters must change together.
                sqlStatement.bindLong(1, clockFace.getId());
                sqlStatement.bindLong(2, clockFace.getLayoutID());
                String strConvertWallpapersToString = ClockFaceConverters.convertWallpapersToString(clockFace.getWallpaperCombo());
                if (strConvertWallpapersToString == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, strConvertWallpapersToString);
                }
                sqlStatement.bindLong(4, clockFace.getActivationTime());
                sqlStatement.bindLong(5, clockFace.isEnabled() ? 1L : 0L);
                sqlStatement.bindLong(6, clockFace.getBackgroundColor());
                sqlStatement.bindLong(7, clockFace.isRemoveWallpaperAfterTimeoutEnabled() ? 1L : 0L);
                sqlStatement.bindLong(8, clockFace.getShowBatteryPercentage() ? 1L : 0L);
                sqlStatement.bindLong(9, clockFace.getShowSignalMeter() ? 1L : 0L);
                sqlStatement.bindLong(10, clockFace.getTimeFormat());
                sqlStatement.bindLong(11, clockFace.getTextColor());
                sqlStatement.bindLong(12, clockFace.getClockFaceTimeout());
                String strConvertMiniWidgetsToString = ClockFaceConverters.convertMiniWidgetsToString(clockFace.getComplications());
                if (strConvertMiniWidgetsToString == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, strConvertMiniWidgetsToString);
                }
                sqlStatement.bindLong(14, clockFace.getStatusBarVisibility() ? 1L : 0L);
                sqlStatement.bindLong(15, clockFace.getNotificationEnabled() ? 1L : 0L);
                if (clockFace.getWidgetMode() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, clockFace.getWidgetMode());
                }
                // Position 17 fills the WHERE clause with the same id, so the update targets the
                // face's own row. A face with no stored row changes nothing.
                sqlStatement.bindLong(17, clockFace.getId());
            }
        };
        this.clearComplicationsQuery = new ClearComplicationsQuery(roomDatabase);
        this.updateLIdQuery = new UpdateLIdQuery(roomDatabase);
        new UpdateComLQuery(roomDatabase);
    }

    @Override
    public Object update(ClockFace clockFace, Continuation<? super Unit> continuation) {
        // The true flag makes Room run UpdateFaceCallable inside a transaction; the caller
        // suspends until it finishes.
        return CoroutinesRoom.execute(this.database, true, new UpdateFaceCallable(this, clockFace), continuation);
    }

    @Override
    public Flow<List<ClockFace>> getAll() {
        // The SELECT has no parameters, so it is acquired with 0 bind slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cf_data", 0);
        // Naming cf_data makes the flow call call() again and emit a fresh list after each change
        // Room sees on that table. The false flag means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cf_data"}, new Callable<List<ClockFace>>() {
            @Override
            public List<ClockFace> call() {
                // Each emission opens a new cursor, and the finally block closes it even if a
                // converter throws.
                Cursor cursorQuery = DBUtil.query(ClockFaceDaoImpl.this.database, query, false, null);
                try {
                    // Indexes are looked up by column name once per query, so the row loop does
                    // not depend on SELECT * column order. A missing column throws here.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lId");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "comL");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "active");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "varen");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colbeac");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sceaftise");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "baper");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "metshwo");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fort");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ctAb");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tasE");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "complications");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "status_bar_visibility");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notification_enabled");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "widget_mode");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int i = cursorQuery.getInt(columnIndex);
                        int i2 = cursorQuery.getInt(columnIndex2);
                        // A NULL comL reaches the converter as null.
                        String string = cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3);
                        List<WallPaperItem> listConvertStringToWallpapers = ClockFaceConverters.convertStringToWallpapers(string);
                        long j = cursorQuery.getLong(columnIndex4);
                        boolean z = cursorQuery.getInt(columnIndex5) != 0;
                        int i3 = cursorQuery.getInt(columnIndex6);
                        boolean z2 = cursorQuery.getInt(columnIndex7) != 0;
                        boolean z3 = cursorQuery.getInt(columnIndex8) != 0;
                        boolean z4 = cursorQuery.getInt(columnIndex9) != 0;
                        int i4 = cursorQuery.getInt(columnIndex10);
                        int i5 = cursorQuery.getInt(columnIndex11);
                        int i6 = cursorQuery.getInt(columnIndex12);
                        List<MiniWidget> listConvertStringToMiniWidgets = ClockFaceConverters.convertStringToMiniWidgets(cursorQuery.isNull(columnIndex13) ? null : cursorQuery.getString(columnIndex13));
                        boolean z5 = cursorQuery.getInt(columnIndex14) != 0;
                        boolean z6 = cursorQuery.getInt(columnIndex15) != 0;
                        // Constructor arguments follow the same order as the column bindings, from
                        // id through widget_mode.
                        arrayList.add(new ClockFace(i, i2, listConvertStringToWallpapers, j, z, i3, z2, z3, z4, i4, i5, i6, listConvertStringToMiniWidgets, z5, z6, cursorQuery.isNull(columnIndex16) ? null : cursorQuery.getString(columnIndex16)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            // query.release() runs only when this callable is finalized, not after each call.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object insert(final ClockFace clockFace, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insertionAdapter.insert throws, setTransactionSuccessful is skipped and
                // endTransaction in finally rolls the write back.
                ClockFaceDaoImpl.this.database.beginTransaction();
                try {
                    ClockFaceDaoImpl.this.insertionAdapter.insert(clockFace);
                    ClockFaceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ClockFaceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void clearComplications() {
        // This blocking call first has Room check that no suspending transaction is open on this
        // thread.
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even when the update fails.
        SupportSQLiteStatement sqlStatementAcquire = this.clearComplicationsQuery.acquire();
        this.database.beginTransaction();
        try {
            // Every row is affected, and the returned row count is ignored.
            sqlStatementAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearComplicationsQuery.release(sqlStatementAcquire);
        }
    }

    @Override
    public Object updateLId(int i, Continuation<? super Unit> continuation) {
        // UpdateLIdCallable binds this id with its fixed layout value and runs in a Room
        // transaction.
        return CoroutinesRoom.execute(this.database, true, new UpdateLIdCallable(this, i), continuation);
    }
}
