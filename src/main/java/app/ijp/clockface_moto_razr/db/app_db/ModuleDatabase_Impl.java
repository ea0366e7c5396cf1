package app.ijp.clockface_moto_razr.db.app_db;

import ak.u0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.room.t_2;

/**
 * Schema definition and open-time checks for version 7 of the three tables.
 */
public final class ModuleDatabase_Impl extends ModuleDatabase {
    public volatile dao.CoverScreenComboDaoImpl comboDao;
    public volatile dao.ClockFaceDaoImpl clockFaceDao;
    public volatile launcherdao.AppLauncherDaoImpl appLauncherDao;

    @Override
    public final androidx.room.InvalidationTracker d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The table names here must match the CREATE statements, or change notifications for that
        // table are missed.
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "cswi_tb", "cf_data", "app_launcher");
    }

    @Override
    public final y5.c_2 e(u5.g_2 config) {
        // 7 is the schema version this helper opens at. It must equal the target of the last
        // registered migration.
        t_2 roomOpenHelper = new t_2(config, new t_2.a_2(7) {
            @Override
            public final void a(z5.c_2 supportSQLiteDatabase) {
                supportSQLiteDatabase.v("CREATE TABLE IF NOT EXISTS `cswi_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listwa` TEXT NOT NULL, `tamWal` INTEGER NOT NULL)");
                // Columns and defaults here must match the check in g exactly. A change to one
                // without the other fails validation on every open.
                supportSQLiteDatabase.v("CREATE TABLE IF NOT EXISTS `cf_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lId` INTEGER NOT NULL, `comL` TEXT, `active` INTEGER NOT NULL, `varen` INTEGER NOT NULL, `colbeac` INTEGER NOT NULL, `sceaftise` INTEGER NOT NULL, `baper` INTEGER NOT NULL, `metshwo` INTEGER NOT NULL, `fort` INTEGER NOT NULL, `ctAb` INTEGER NOT NULL, `tasE` INTEGER NOT NULL, `complications` TEXT DEFAULT null, `status_bar_visibility` INTEGER NOT NULL DEFAULT true, `notification_enabled` INTEGER NOT NULL DEFAULT true, `widget_mode` TEXT NOT NULL DEFAULT 'SNAPGRID')");
                supportSQLiteDatabase.v("CREATE TABLE IF NOT EXISTS `app_launcher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL)");
                supportSQLiteDatabase.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here is compared with the one passed below when the file is
                // reopened.
                supportSQLiteDatabase.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66636b329b3e2c0fedb66c179b6ec384')");
            }

            @Override
            public final void b(z5.c_2 supportSQLiteDatabase) {
                // Runs when the tables are recreated from scratch. Each callback's b is called
                // after the drop, which is where ModuleDatabaseCallback starts its reseed job.
                supportSQLiteDatabase.v("DROP TABLE IF EXISTS `cswi_tb`");
                supportSQLiteDatabase.v("DROP TABLE IF EXISTS `cf_data`");
                supportSQLiteDatabase.v("DROP TABLE IF EXISTS `app_launcher`");
                List list = ModuleDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ModuleDatabase_Impl.this.g.get(i).b(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void c(z5.c_2 supportSQLiteDatabase) {
                // Called on first creation. Each callback's a runs here, which starts the default
                // seeding.
                List list = ModuleDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ModuleDatabase_Impl.this.g.get(i).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void d(z5.c_2 supportSQLiteDatabase) {
                // The open database is stored before l and the callbacks run, so they can already
                // use it.
                ModuleDatabase_Impl.this.a = supportSQLiteDatabase;
                ModuleDatabase_Impl.this.l(supportSQLiteDatabase);
                List list = ModuleDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ModuleDatabase_Impl.this.g.get(i).c(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(z5.c_2 supportSQLiteDatabase) {
                w5.b_2.a(supportSQLiteDatabase);
            }

            @Override
            public final t_2.b_2 g(z5.c_2 supportSQLiteDatabase) {
                // Tables are checked in order. The first mismatch returns its expected and found
                // schema, and the rest are not checked.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new w5.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap.put("listwa", new w5.c_2.a_2(0, 1, "listwa", "TEXT", null, true));
                HashSet foreignKeys = u0_2.e(hashMap, "tamWal", new w5.c_2.a_2(0, 1, "tamWal", "INTEGER", null, true), 0);
                HashSet hashSet = new HashSet(0);
                w5.c_2 tableInfo = new w5.c_2("cswi_tb", hashMap, foreignKeys, hashSet);
                w5.c_2 existing = w5.c_2.a(supportSQLiteDatabase, "cswi_tb");
                if (!tableInfo.equals(existing)) {
                    return new t_2.b_2(a0.i_2.h("cswi_tb(app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo).\n Expected:\n", tableInfo, "\n Found:\n", existing), false);
                }
                HashMap hashMap2 = new HashMap(16);
                hashMap2.put("id", new w5.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap2.put("lId", new w5.c_2.a_2(0, 1, "lId", "INTEGER", null, true));
                hashMap2.put("comL", new w5.c_2.a_2(0, 1, "comL", "TEXT", null, false));
                hashMap2.put("active", new w5.c_2.a_2(0, 1, "active", "INTEGER", null, true));
                hashMap2.put("varen", new w5.c_2.a_2(0, 1, "varen", "INTEGER", null, true));
                hashMap2.put("colbeac", new w5.c_2.a_2(0, 1, "colbeac", "INTEGER", null, true));
                hashMap2.put("sceaftise", new w5.c_2.a_2(0, 1, "sceaftise", "INTEGER", null, true));
                hashMap2.put("baper", new w5.c_2.a_2(0, 1, "baper", "INTEGER", null, true));
                hashMap2.put("metshwo", new w5.c_2.a_2(0, 1, "metshwo", "INTEGER", null, true));
                hashMap2.put("fort", new w5.c_2.a_2(0, 1, "fort", "INTEGER", null, true));
                hashMap2.put("ctAb", new w5.c_2.a_2(0, 1, "ctAb", "INTEGER", null, true));
                hashMap2.put("tasE", new w5.c_2.a_2(0, 1, "tasE", "INTEGER", null, true));
                hashMap2.put("complications", new w5.c_2.a_2(0, 1, "complications", "TEXT", "null", false));
                // Defaults are compared as written. notification_enabled expects true, which a 4→5
                // upgrade alone leaves as false, so the 5→6 rebuild is needed before this check
                // passes.
                hashMap2.put("status_bar_visibility", new w5.c_2.a_2(0, 1, "status_bar_visibility", "INTEGER", "true", true));
                hashMap2.put("notification_enabled", new w5.c_2.a_2(0, 1, "notification_enabled", "INTEGER", "true", true));
                HashSet foreignKeys2 = u0_2.e(hashMap2, "widget_mode", new w5.c_2.a_2(0, 1, "widget_mode", "TEXT", "'SNAPGRID'", true), 0);
                HashSet hashSet2 = new HashSet(0);
                w5.c_2 tableInfo2 = new w5.c_2("cf_data", hashMap2, foreignKeys2, hashSet2);
                w5.c_2 existing2 = w5.c_2.a(supportSQLiteDatabase, "cf_data");
                if (!tableInfo2.equals(existing2)) {
                    return new t_2.b_2(a0.i_2.h("cf_data(app.ijp.clockface_moto_razr.db.model.ClockFace).\n Expected:\n", tableInfo2, "\n Found:\n", existing2), false);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("id", new w5.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                HashSet foreignKeys3 = u0_2.e(hashMap3, "packageName", new w5.c_2.a_2(0, 1, "packageName", "TEXT", null, true), 0);
                HashSet hashSet3 = new HashSet(0);
                w5.c_2 tableInfo3 = new w5.c_2("app_launcher", hashMap3, foreignKeys3, hashSet3);
                w5.c_2 existing3 = w5.c_2.a(supportSQLiteDatabase, "app_launcher");
                if (!tableInfo3.equals(existing3)) {
                    return new t_2.b_2(a0.i_2.h("app_launcher(app.ijp.clockface_moto_razr.ui.z_flip_5.widget_editor.AppLauncherItem).\n Expected:\n", tableInfo3, "\n Found:\n", existing3), false);
                }
                return new t_2.b_2(null, true);
            }
        }, "66636b329b3e2c0fedb66c179b6ec384", "4bb020cce60ebd978cb0c507d53563b7");
        y5.c_2.b_2.a_2 builder = y5.c_2.b_2.a(config.a);
        builder.b = config.b;
        builder.c = roomOpenHelper;
        y5.c_2.b_2 configuration = builder.a();
        y5.c_2 build = config.c.a(configuration);
        return build;
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // No automatic migrations. Every version step comes from the hand-written classes.
        return Arrays.asList(new v5.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(dao.CoverScreenComboDao.class, Collections.emptyList());
        hashMap.put(dao.ClockFaceDao.class, Collections.emptyList());
        hashMap.put(launcherdao.AppLauncherDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final launcherdao.AppLauncherDao getAppLauncherDao() {
        launcherdao.AppLauncherDaoImpl appLauncherDaoImpl;

        // The unlocked read returns quickly once the instance exists. The second check under the
        // lock means racing threads still create only one instance.
        if (this.appLauncherDao != null) {
            return this.appLauncherDao;
        }
        synchronized (this) {
            if (this.appLauncherDao == null) {
                this.appLauncherDao = new launcherdao.AppLauncherDaoImpl(this);
            }
            appLauncherDaoImpl = this.appLauncherDao;
        }
        return appLauncherDaoImpl;
    }

    @Override
    public final dao.CoverScreenComboDao getComboDao() {
        dao.CoverScreenComboDaoImpl coverScreenComboDaoImpl;

        if (this.comboDao != null) {
            return this.comboDao;
        }
        synchronized (this) {
            if (this.comboDao == null) {
                this.comboDao = new dao.CoverScreenComboDaoImpl(this);
            }
            coverScreenComboDaoImpl = this.comboDao;
        }
        return coverScreenComboDaoImpl;
    }

    @Override
    public final dao.ClockFaceDao getClockFaceDao() {
        dao.ClockFaceDaoImpl clockFaceDaoImpl;

        if (this.clockFaceDao != null) {
            return this.clockFaceDao;
        }
        synchronized (this) {
            if (this.clockFaceDao == null) {
                this.clockFaceDao = new dao.ClockFaceDaoImpl(this);
            }
            clockFaceDaoImpl = this.clockFaceDao;
        }
        return clockFaceDaoImpl;
    }
}
