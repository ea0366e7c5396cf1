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

import kq.n;

import oq.d_2;

import app.room.i_2;
import app.room.s_2;
import app.room.u_2;

import w5.a_2;
import w5.b_2;

import wj.yg_2;

import y5.f_2;

/**
 * Reads and writes table cf_data. The bind indices in both adapters must follow the column order
 * written in their SQL text, and getAll must read the same column names.
 */
public final class ClockFaceDaoImpl implements ClockFaceDao {
    public final ClockFaceConverters converters = new ClockFaceConverters();
    public final s_2 database;
    public final i_2 insertionAdapter;
    public final i_2 updateAdapter;
    public final ClearComplicationsQuery clearComplicationsQuery;
    public final UpdateLIdQuery updateLIdQuery;

    public ClockFaceDaoImpl(s_2 roomDatabase) {
        this.database = roomDatabase;
        // Index k binds the k-th column listed in the INSERT text, so adding or reordering a
        // column means renumbering every later index.
        this.insertionAdapter = new i_2(roomDatabase, 1) {
            @Override
            public void d(f_2 sqlStatement, Object obj) {
                ClockFace clockFace = (ClockFace) obj;
                // The SQL wraps this value in nullif(?, 0), so an id of 0 is stored as NULL and
                // any other id is written as is.
                sqlStatement.S(1, clockFace.getId());
                sqlStatement.S(2, clockFace.getLayoutID());
                // A null string from the converter goes through y0 instead of w; the same split is
                // used for complications and widget mode.
                String strConvertWallpapersToString = ClockFaceConverters.convertWallpapersToString(clockFace.getWallpaperCombo());
                if (strConvertWallpapersToString == null) {
                    sqlStatement.y0(3);
                } else {
                    sqlStatement.w(3, strConvertWallpapersToString);
                }
                sqlStatement.S(4, clockFace.getActivationTime());
                // Booleans are written as 1 or 0; getAll reads any nonzero value back as true.
                sqlStatement.S(5, clockFace.isEnabled() ? 1L : 0L);
                sqlStatement.S(6, clockFace.getBackgroundColor());
                sqlStatement.S(7, clockFace.isRemoveWallpaperAfterTimeoutEnabled() ? 1L : 0L);
                sqlStatement.S(8, clockFace.getShowBatteryPercentage() ? 1L : 0L);
                sqlStatement.S(9, clockFace.getShowSignalMeter() ? 1L : 0L);
                sqlStatement.S(10, clockFace.getTimeFormat());
                sqlStatement.S(11, clockFace.getTextColor());
                sqlStatement.S(12, clockFace.getClockFaceTimeout());
                String strConvertMiniWidgetsToString = ClockFaceConverters.convertMiniWidgetsToString(clockFace.getComplications());
                if (strConvertMiniWidgetsToString == null) {
                    sqlStatement.y0(13);
                } else {
                    sqlStatement.w(13, strConvertMiniWidgetsToString);
                }
                sqlStatement.S(14, clockFace.getStatusBarVisibility() ? 1L : 0L);
                sqlStatement.S(15, clockFace.getNotificationEnabled() ? 1L : 0L);
                if (clockFace.getWidgetMode() == null) {
                    sqlStatement.y0(16);
                } else {
                    sqlStatement.w(16, clockFace.getWidgetMode());
                }
            }

            @Override
            public String b() {
                // With OR REPLACE, a row that clashes on a unique key is deleted before the new
                // one is inserted.
                return "INSERT OR REPLACE INTO `cf_data` (`id`,`lId`,`comL`,`active`,`varen`,`colbeac`,`sceaftise`,`baper`,`metshwo`,`fort`,`ctAb`,`tasE`,`complications`,`status_bar_visibility`,`notification_enabled`,`widget_mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new ClockFaceDeleteAdapter(roomDatabase);
        // Indices 1 to 16 fill the SET list in column order, and index 17 fills the WHERE id.
        this.updateAdapter = new i_2(roomDatabase, 0) {
            @Override
            public String b() {
                // OR REPLACE here deletes any other row whose unique key the new values would
                // duplicate.
                return "UPDATE OR REPLACE `cf_data` SET `id` = ?,`lId` = ?,`comL` = ?,`active` = ?,`varen` = ?,`colbeac` = ?,`sceaftise` = ?,`baper` = ?,`metshwo` = ?,`fort` = ?,`ctAb` = ?,`tasE` = ?,`complications` = ?,`status_bar_visibility` = ?,`notification_enabled` = ?,`widget_mode` = ? WHERE `id` = ?";
            }

            @Override
            public void d(f_2 sqlStatement, Object obj) {
                ClockFace clockFace = (ClockFace) obj;
                // No nullif here: an id of 0 matches only a row whose id is literally 0.
                sqlStatement.S(1, clockFace.getId());
                sqlStatement.S(2, clockFace.getLayoutID());
                String strConvertWallpapersToString = ClockFaceConverters.convertWallpapersToString(clockFace.getWallpaperCombo());
                if (strConvertWallpapersToString == null) {
                    sqlStatement.y0(3);
                } else {
                    sqlStatement.w(3, strConvertWallpapersToString);
                }
                sqlStatement.S(4, clockFace.getActivationTime());
                sqlStatement.S(5, clockFace.isEnabled() ? 1L : 0L);
                sqlStatement.S(6, clockFace.getBackgroundColor());
                sqlStatement.S(7, clockFace.isRemoveWallpaperAfterTimeoutEnabled() ? 1L : 0L);
                sqlStatement.S(8, clockFace.getShowBatteryPercentage() ? 1L : 0L);
                sqlStatement.S(9, clockFace.getShowSignalMeter() ? 1L : 0L);
                sqlStatement.S(10, clockFace.getTimeFormat());
                sqlStatement.S(11, clockFace.getTextColor());
                sqlStatement.S(12, clockFace.getClockFaceTimeout());
                String strConvertMiniWidgetsToString = ClockFaceConverters.convertMiniWidgetsToString(clockFace.getComplications());
                if (strConvertMiniWidgetsToString == null) {
                    sqlStatement.y0(13);
                } else {
                    sqlStatement.w(13, strConvertMiniWidgetsToString);
                }
                sqlStatement.S(14, clockFace.getStatusBarVisibility() ? 1L : 0L);
                sqlStatement.S(15, clockFace.getNotificationEnabled() ? 1L : 0L);
                if (clockFace.getWidgetMode() == null) {
                    sqlStatement.y0(16);
                } else {
                    sqlStatement.w(16, clockFace.getWidgetMode());
                }
                // Bound with the same id as index 1, so the row keeps its id.
                sqlStatement.S(17, clockFace.getId());
            }
        };
        this.clearComplicationsQuery = new ClearComplicationsQuery(roomDatabase);
        this.updateLIdQuery = new UpdateLIdQuery(roomDatabase);
        new UpdateComLQuery(roomDatabase);
    }

    @Override
    public Object insert(ClockFace clockFace, ClockFaceContinuation continuation) {
        return yg_2.t(this.database, new UpdateFaceCallable(this, clockFace), continuation);
    }

    @Override
    public Flow<List<ClockFace>> getAll() {
        final u_2 query = u_2.k(0, "SELECT * FROM cf_data");
        return yg_2.p(this.database, new String[]{"cf_data"}, new Callable<List<ClockFace>>() {
            @Override
            public List<ClockFace> call() {
                Cursor cursorQuery = b_2.b(ClockFaceDaoImpl.this.database, query);
                try {
                    // Columns are looked up by name on every call, so their position in SELECT *
                    // does not matter.
                    int columnIndex = a_2.a(cursorQuery, "id");
                    int columnIndex2 = a_2.a(cursorQuery, "lId");
                    int columnIndex3 = a_2.a(cursorQuery, "comL");
                    int columnIndex4 = a_2.a(cursorQuery, "active");
                    int columnIndex5 = a_2.a(cursorQuery, "varen");
                    int columnIndex6 = a_2.a(cursorQuery, "colbeac");
                    int columnIndex7 = a_2.a(cursorQuery, "sceaftise");
                    int columnIndex8 = a_2.a(cursorQuery, "baper");
                    int columnIndex9 = a_2.a(cursorQuery, "metshwo");
                    int columnIndex10 = a_2.a(cursorQuery, "fort");
                    int columnIndex11 = a_2.a(cursorQuery, "ctAb");
                    int columnIndex12 = a_2.a(cursorQuery, "tasE");
                    int columnIndex13 = a_2.a(cursorQuery, "complications");
                    int columnIndex14 = a_2.a(cursorQuery, "status_bar_visibility");
                    int columnIndex15 = a_2.a(cursorQuery, "notification_enabled");
                    int columnIndex16 = a_2.a(cursorQuery, "widget_mode");
                    // Sized to the row count before reading.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int i = cursorQuery.getInt(columnIndex);
                        int i2 = cursorQuery.getInt(columnIndex2);
                        // A NULL comL reaches the converter as null rather than as an empty
                        // string.
                        String string = cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3);
                        List<WallPaperItem> listConvertStringToWallpapers = ClockFaceConverters.convertStringToWallpapers(string);
                        long j = cursorQuery.getLong(columnIndex4);
                        // active is the only column read as long; every other numeric column is
                        // read as int.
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
                        // Arguments follow the column order; a NULL widget_mode stays null.
                        arrayList.add(new ClockFace(i, i2, listConvertStringToWallpapers, j, z, i3, z2, z3, z4, i4, i5, i6, listConvertStringToMiniWidgets, z5, z6, cursorQuery.isNull(columnIndex16) ? null : cursorQuery.getString(columnIndex16)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            // query.n() runs only when this callable is finalized, not after each call.
            @Override
            public void finalize() {
                query.n();
            }
        });
    }

    @Override
    public Object delete(final ClockFace clockFace, d_2<? super n> continuation) {
        return yg_2.t(this.database, new Callable<n>() {
            @Override
            public n call() {
                ClockFaceDaoImpl.this.database.c();
                try {
                    ClockFaceDaoImpl.this.insertionAdapter.f(clockFace);
                    ClockFaceDaoImpl.this.database.o();
                    return n.a;
                } finally {
                    ClockFaceDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }

    /**
     * Sets complications to NULL on every row, on the caller's thread.
     */
    @Override
    public void clearComplications() {
        this.database.b();
        // The statement is taken before c() and is always handed back through c(statement) in
        // finally, even when execution throws.
        f_2 sqlStatementAcquire = this.clearComplicationsQuery.a();
        this.database.c();
        try {
            // database.o() is reached only if y() returns normally; database.k() runs either way.
            sqlStatementAcquire.y();
            this.database.o();
        } finally {
            this.database.k();
            this.clearComplicationsQuery.c(sqlStatementAcquire);
        }
    }

    /**
     * The argument is the face id; the lId value is fixed inside UpdateLIdCallable.
     */
    @Override
    public Object updateLId(int i, LayoutIdContinuation continuation) {
        return yg_2.t(this.database, new UpdateLIdCallable(this, i), continuation);
    }
}
