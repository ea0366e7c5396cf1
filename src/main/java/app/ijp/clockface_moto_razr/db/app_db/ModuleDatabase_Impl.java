/*
 * Room's concrete database for schema version 7. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops and validates the three tables cswi_tb, cf_data and app_launcher. The
 * delegate also forwards create, open and destructive-migration events to every registered
 * callback. The helper itself comes from the configured factory. Each DAO getter lazily creates a
 * single instance using double-checked locking on a volatile field, and clearAllTables empties all
 * three tables in one transaction.
 */
package app.ijp.clockface_moto_razr.db.app_db;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class ModuleDatabase_Impl extends ModuleDatabase {
    /**
     * Volatile so the unlocked fast-path read in each getter sees a DAO that another thread has
     * fully built.
     */
    public volatile dao.CoverScreenComboDaoImpl comboDao;
    public volatile dao.ClockFaceDaoImpl clockFaceDao;
    public volatile launcher.AppLauncherDaoImpl appLauncherDao;

    @Override
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps, so change notifications track only the three named
        // tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "cswi_tb", "cf_data", "app_launcher");
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate declares version 7; RoomOpenHelper compares it with the file's version to
        // choose between create and migrate.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used for a new file and after a destructive drop. These definitions must match
                // what onValidateSchema expects; the cf_data text is the same one that
                // Migration5To6 builds.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cswi_tb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listwa` TEXT NOT NULL, `tamWal` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cf_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lId` INTEGER NOT NULL, `comL` TEXT, `active` INTEGER NOT NULL, `varen` INTEGER NOT NULL, `colbeac` INTEGER NOT NULL, `sceaftise` INTEGER NOT NULL, `baper` INTEGER NOT NULL, `metshwo` INTEGER NOT NULL, `fort` INTEGER NOT NULL, `ctAb` INTEGER NOT NULL, `tasE` INTEGER NOT NULL, `complications` TEXT DEFAULT null, `status_bar_visibility` INTEGER NOT NULL DEFAULT true, `notification_enabled` INTEGER NOT NULL DEFAULT true, `widget_mode` TEXT NOT NULL DEFAULT 'SNAPGRID')");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `app_launcher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash; the same string is passed to RoomOpenHelper
                // below, and the two are checked against each other when the database is opened.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66636b329b3e2c0fedb66c179b6ec384')");
            }

            @Override
            public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops only the three data tables; room_master_table is kept.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `cswi_tb`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `cf_data`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `app_launcher`");
                // After the drop, each callback is told. For ModuleDatabaseCallback this launches
                // the re-seeding job; a null list means no callbacks were registered.
                List list = ModuleDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ModuleDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // By this point createAllTables has already built the tables, so the seeding jobs
                // that callbacks launch find them in place.
                List list = ModuleDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ModuleDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker and callbacks run, so both can
                // use the open database.
                ModuleDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ModuleDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = ModuleDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ModuleDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs before each migration and removes Room's FTS sync triggers.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each TableInfo.Column takes its name, type, whether it is NOT NULL, its position
                // in the primary key (0 for none), its default text and its source.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("listwa", new androidx.room.util.TableInfo.Column("listwa", "TEXT", true, 0, null, 1));
                hashMap.put("tamWal", new androidx.room.util.TableInfo.Column("tamWal", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet hashSet = new HashSet(0);
                androidx.room.util.TableInfo tableInfo = new androidx.room.util.TableInfo("cswi_tb", hashMap, foreignKeys, hashSet);
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "cswi_tb");
                // The first table that differs from the expected layout ends validation, and the
                // failure message holds both layouts.
                if (!tableInfo.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "cswi_tb(app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                HashMap hashMap2 = new HashMap(16);
                hashMap2.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("lId", new androidx.room.util.TableInfo.Column("lId", "INTEGER", true, 0, null, 1));
                hashMap2.put("comL", new androidx.room.util.TableInfo.Column("comL", "TEXT", false, 0, null, 1));
                hashMap2.put("active", new androidx.room.util.TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                hashMap2.put("varen", new androidx.room.util.TableInfo.Column("varen", "INTEGER", true, 0, null, 1));
                hashMap2.put("colbeac", new androidx.room.util.TableInfo.Column("colbeac", "INTEGER", true, 0, null, 1));
                hashMap2.put("sceaftise", new androidx.room.util.TableInfo.Column("sceaftise", "INTEGER", true, 0, null, 1));
                hashMap2.put("baper", new androidx.room.util.TableInfo.Column("baper", "INTEGER", true, 0, null, 1));
                hashMap2.put("metshwo", new androidx.room.util.TableInfo.Column("metshwo", "INTEGER", true, 0, null, 1));
                hashMap2.put("fort", new androidx.room.util.TableInfo.Column("fort", "INTEGER", true, 0, null, 1));
                hashMap2.put("ctAb", new androidx.room.util.TableInfo.Column("ctAb", "INTEGER", true, 0, null, 1));
                hashMap2.put("tasE", new androidx.room.util.TableInfo.Column("tasE", "INTEGER", true, 0, null, 1));
                // The default strings below mirror the DEFAULT clauses in createAllTables. "true"
                // for notification_enabled is what the 5-to-6 rebuild sets.
                hashMap2.put("complications", new androidx.room.util.TableInfo.Column("complications", "TEXT", false, 0, "null", 1));
                hashMap2.put("status_bar_visibility", new androidx.room.util.TableInfo.Column("status_bar_visibility", "INTEGER", true, 0, "true", 1));
                hashMap2.put("notification_enabled", new androidx.room.util.TableInfo.Column("notification_enabled", "INTEGER", true, 0, "true", 1));
                hashMap2.put("widget_mode", new androidx.room.util.TableInfo.Column("widget_mode", "TEXT", true, 0, "'SNAPGRID'", 1));
                HashSet foreignKeys2 = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo2 = new androidx.room.util.TableInfo("cf_data", hashMap2, foreignKeys2, hashSet2);
                androidx.room.util.TableInfo existing2 = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "cf_data");
                if (!tableInfo2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, "cf_data(app.ijp.clockface_moto_razr.db.model.ClockFace).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("packageName", new androidx.room.util.TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
                HashSet foreignKeys3 = new HashSet(0);
                HashSet hashSet3 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo3 = new androidx.room.util.TableInfo("app_launcher", hashMap3, foreignKeys3, hashSet3);
                androidx.room.util.TableInfo existing3 = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "app_launcher");
                if (!tableInfo3.equals(existing3)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_launcher(app.ijp.clockface_moto_razr.ui.z_flip_5.widget_editor.AppLauncherItem).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "66636b329b3e2c0fedb66c179b6ec384", "4bb020cce60ebd978cb0c507d53563b7");
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(roomOpenHelper);
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        // The factory builds a helper with the database name and this RoomOpenHelper as its
        // callback; the file is opened, and created or migrated, when a database is first
        // requested from it.
        androidx.sqlite.db.SupportSQLiteOpenHelper build = config.sqliteOpenHelperFactory.create(configuration);
        return build;
    }

    @Override
    public final void clearAllTables() {
        // Passes here because buildDatabase allows main-thread queries.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction. If any of them throws before
            // setTransactionSuccessful, endTransaction in the finally block rolls all of them
            // back.
            beginTransaction();
            db.execSQL("DELETE FROM `cswi_tb`");
            db.execSQL("DELETE FROM `cf_data`");
            db.execSQL("DELETE FROM `app_launcher`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations, so every upgrade uses the manual migrations registered in
        // buildDatabase.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // None of the three DAOs needs type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(dao.CoverScreenComboDao.class, Collections.emptyList());
        hashMap.put(dao.ClockFaceDao.class, Collections.emptyList());
        hashMap.put(launcher.AppLauncherDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final launcher.AppLauncherDao getAppLauncherDao() {
        launcher.AppLauncherDaoImpl appLauncherDaoImpl;

        // The fast path returns without locking. Inside the lock the field is checked again, so
        // two threads racing here create only one DAO and both return that same instance.
        if (this.appLauncherDao != null) {
            return this.appLauncherDao;
        }
        synchronized (this) {
            if (this.appLauncherDao == null) {
                this.appLauncherDao = new launcher.AppLauncherDaoImpl(this);
            }
            appLauncherDaoImpl = this.appLauncherDao;
        }
        return appLauncherDaoImpl;
    }

    @Override
    public final dao.CoverScreenComboDao getComboDao() {
        dao.CoverScreenComboDaoImpl coverScreenComboDaoImpl;

        // Same double-checked creation as getAppLauncherDao.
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

        // Same double-checked creation as getAppLauncherDao.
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
