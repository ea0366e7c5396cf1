package dao;

import android.database.Cursor;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import converters.ClockFaceConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import app.room.i_2;
import app.room.s_2;
import app.room.u_2;

import w5.a_2;
import w5.b_2;

import wj.yg_2;

import y5.f_2;

/**
 * Reads and writes table cswi_tb with columns id, listwa and tamWal, in that order; both adapters
 * bind indices in that order.
 */
public final class CoverScreenComboDaoImpl implements CoverScreenComboDao {
    public final ClockFaceConverters converters = new ClockFaceConverters();
    public final s_2 database;
    public final CoverScreenDeleteAdapter deleteAdapter;
    public final i_2 insertionAdapter;
    public final i_2 updateAdapter;

    public CoverScreenComboDaoImpl(s_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new i_2(roomDatabase, 1) {
            @Override
            public void d(f_2 sqlStatement, Object obj) {
                CoverScreenWallPaperCombo coverScreenWallPaperCombo = (CoverScreenWallPaperCombo) obj;
                // nullif(?, 0) in the SQL turns an id of 0 into NULL, and any other id is written
                // unchanged.
                sqlStatement.S(1, coverScreenWallPaperCombo.getId());
                String strConvertWallpapersToString = ClockFaceConverters.convertWallpapersToString(coverScreenWallPaperCombo.getWallpaperList());
                if (strConvertWallpapersToString == null) {
                    sqlStatement.y0(2);
                } else {
                    sqlStatement.w(2, strConvertWallpapersToString);
                }
                sqlStatement.S(3, coverScreenWallPaperCombo.getActivationTime());
            }

            @Override
            public String b() {
                // OR REPLACE deletes a row that clashes on a unique key before inserting this one.
                return "INSERT OR REPLACE INTO `cswi_tb` (`id`,`listwa`,`tamWal`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deleteAdapter = new CoverScreenDeleteAdapter(roomDatabase);
        this.updateAdapter = new i_2(roomDatabase, 0) {
            @Override
            public String b() {
                // Unlike the cf_data update, OR ABORT stops on a constraint clash and undoes this
                // statement's changes instead of deleting the other row.
                return "UPDATE OR ABORT `cswi_tb` SET `id` = ?,`listwa` = ?,`tamWal` = ? WHERE `id` = ?";
            }

            @Override
            public void d(f_2 sqlStatement, Object obj) {
                CoverScreenWallPaperCombo coverScreenWallPaperCombo = (CoverScreenWallPaperCombo) obj;
                sqlStatement.S(1, coverScreenWallPaperCombo.getId());
                String strConvertWallpapersToString = ClockFaceConverters.convertWallpapersToString(coverScreenWallPaperCombo.getWallpaperList());
                if (strConvertWallpapersToString == null) {
                    sqlStatement.y0(2);
                } else {
                    sqlStatement.w(2, strConvertWallpapersToString);
                }
                sqlStatement.S(3, coverScreenWallPaperCombo.getActivationTime());
                // Index 4 fills the WHERE id with the same value as index 1, so the row keeps its
                // id.
                sqlStatement.S(4, coverScreenWallPaperCombo.getId());
            }
        };
    }

    @Override
    public void delete(CoverScreenWallPaperCombo coverScreenWallPaperCombo) {
        // Each write calls b() first, then c(); o() runs only after the adapter call returns, and
        // k() always runs.
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.e(coverScreenWallPaperCombo);
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override
    public void update(CoverScreenWallPaperCombo coverScreenWallPaperCombo) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(coverScreenWallPaperCombo);
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override
    public Flow<List<CoverScreenWallPaperCombo>> getAll() {
        final u_2 query = u_2.k(0, "SELECT * FROM cswi_tb");
        return yg_2.p(this.database, new String[]{"cswi_tb"}, new Callable<List<CoverScreenWallPaperCombo>>() {
            @Override
            public List<CoverScreenWallPaperCombo> call() {
                Cursor cursorQuery = b_2.b(CoverScreenComboDaoImpl.this.database, query);
                try {
                    int columnIndex = a_2.a(cursorQuery, "id");
                    int columnIndex2 = a_2.a(cursorQuery, "listwa");
                    int columnIndex3 = a_2.a(cursorQuery, "tamWal");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int i = cursorQuery.getInt(columnIndex);
                        String string = cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2);
                        List<WallPaperItem> listConvertStringToWallpapers = ClockFaceConverters.convertStringToWallpapers(string);
                        // tamWal is read as long and id as int.
                        long j = cursorQuery.getLong(columnIndex3);
                        // The constructor takes activation time, wallpaper list and id, which is
                        // the reverse of the column order.
                        arrayList.add(new CoverScreenWallPaperCombo(j, listConvertStringToWallpapers, i));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            @Override
            public void finalize() {
                query.n();
            }
        });
    }

    @Override
    public long insert(CoverScreenWallPaperCombo coverScreenWallPaperCombo) {
        this.database.b();
        this.database.c();
        try {
            // The value from g is returned only after o() has run; if g throws, nothing is
            // returned and k() still runs.
            long jInsertAndReturnId = this.insertionAdapter.g(coverScreenWallPaperCombo);
            this.database.o();
            return jInsertAndReturnId;
        } finally {
            this.database.k();
        }
    }
}
