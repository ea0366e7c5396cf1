/*
 * Room data access for cswi_tb, whose rows hold an id, a wallpaper list stored as a converter
 * string in listwa, and a long in tamWal. The constructor prepares the insert, update and delete
 * adapters once. insert, update and delete are blocking calls, each wrapped in its own
 * transaction. getAll exposes the table as a Flow that re-reads all rows after each change Room
 * sees on cswi_tb.
 */
package dao;

import android.database.Cursor;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import converters.ClockFaceConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoverScreenComboDaoImpl implements CoverScreenComboDao {
    public final ClockFaceConverters converters = new ClockFaceConverters();
    public final RoomDatabase database;
    public final CoverScreenDeleteAdapter deleteAdapter;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public CoverScreenComboDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                CoverScreenWallPaperCombo coverScreenWallPaperCombo = (CoverScreenWallPaperCombo) obj;
                // Bindings match createQuery: position 1 is id, 2 is listwa and 3 is tamWal. A
                // null converter result becomes SQL NULL.
                sqlStatement.bindLong(1, coverScreenWallPaperCombo.getId());
                String strConvertWallpapersToString = ClockFaceConverters.convertWallpapersToString(coverScreenWallPaperCombo.getWallpaperList());
                if (strConvertWallpapersToString == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, strConvertWallpapersToString);
                }
                sqlStatement.bindLong(3, coverScreenWallPaperCombo.getActivationTime());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL instead of the literal key 0. A row that
                // conflicts with the new one is replaced.
                return "INSERT OR REPLACE INTO `cswi_tb` (`id`,`listwa`,`tamWal`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deleteAdapter = new CoverScreenDeleteAdapter(roomDatabase);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict raises an exception, so update skips
                // setTransactionSuccessful and the transaction rolls back.
                return "UPDATE OR ABORT `cswi_tb` SET `id` = ?,`listwa` = ?,`tamWal` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                CoverScreenWallPaperCombo coverScreenWallPaperCombo = (CoverScreenWallPaperCombo) obj;
                sqlStatement.bindLong(1, coverScreenWallPaperCombo.getId());
                String strConvertWallpapersToString = ClockFaceConverters.convertWallpapersToString(coverScreenWallPaperCombo.getWallpaperList());
                if (strConvertWallpapersToString == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, strConvertWallpapersToString);
                }
                sqlStatement.bindLong(3, coverScreenWallPaperCombo.getActivationTime());
                // Position 4 is the WHERE id, the same value as position 1, so the row keeps its
                // id.
                sqlStatement.bindLong(4, coverScreenWallPaperCombo.getId());
            }
        };
    }

    @Override
    public void delete(CoverScreenWallPaperCombo coverScreenWallPaperCombo) {
        // Room checks that no suspending transaction is open on this thread before this blocking
        // write.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The delete matches on id only, and a combo whose id has no row deletes nothing. If
            // handle throws, the transaction is not marked successful and rolls back.
            this.deleteAdapter.handle(coverScreenWallPaperCombo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(CoverScreenWallPaperCombo coverScreenWallPaperCombo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Rows are matched by id; an id with no stored row updates nothing without throwing.
            this.updateAdapter.handle(coverScreenWallPaperCombo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow<List<CoverScreenWallPaperCombo>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cswi_tb", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cswi_tb"}, new Callable<List<CoverScreenWallPaperCombo>>() {
            @Override
            public List<CoverScreenWallPaperCombo> call() {
                // A new cursor is opened for each emission and closed in finally, even when
                // conversion fails.
                Cursor cursorQuery = DBUtil.query(CoverScreenComboDaoImpl.this.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "listwa");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tamWal");
                    // Sized to the row count; an empty table gives an empty list.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int i = cursorQuery.getInt(columnIndex);
                        String string = cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2);
                        List<WallPaperItem> listConvertStringToWallpapers = ClockFaceConverters.convertStringToWallpapers(string);
                        long j = cursorQuery.getLong(columnIndex3);
                        // Constructor order differs from column order: the tamWal value comes
                        // first, then the wallpaper list, then the id.
                        arrayList.add(new CoverScreenWallPaperCombo(j, listConvertStringToWallpapers, i));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public long insert(CoverScreenWallPaperCombo coverScreenWallPaperCombo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert runs inside the transaction, and the row id SQLite reports for it is
            // returned to the caller after commit.
            long jInsertAndReturnId = this.insertionAdapter.insertAndReturnId(coverScreenWallPaperCombo);
            this.database.setTransactionSuccessful();
            return jInsertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }
}
