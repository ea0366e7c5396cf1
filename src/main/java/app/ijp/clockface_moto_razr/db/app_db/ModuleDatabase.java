/*
 * Abstract Room database with three DAOs, one per table; Room supplies the concrete
 * ModuleDatabase_Impl. Companion.buildDatabase configures the builder with the seeding callback,
 * explicit migrations for 4 to 5, 5 to 6 and 6 to 7, destructive fallback from versions 1 to 3,
 * and main-thread queries. The static instance and the cleanupPending flag are read by the
 * migrations and background jobs. This class only exposes them, so instance stays null until a
 * caller assigns it.
 */
package app.ijp.clockface_moto_razr.db.app_db;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ModuleDatabase extends RoomDatabase {
    public abstract dao.CoverScreenComboDao getComboDao();
    public abstract dao.ClockFaceDao getClockFaceDao();
    public abstract launcher.AppLauncherDao getAppLauncherDao();

    public static final Companion Companion = new Companion();
    public boolean cleanupPending;
    /**
     * Volatile so that a value written on one thread is seen by the IO threads running migration
     * jobs.
     */
    public static volatile ModuleDatabase instance;

    // The names the Kotlin jobs call (ModuleDatabase.getInstance(), isCleanupPending,
    // clockFaceDao(), comboDao(), appLauncherDao()).
    public static ModuleDatabase getInstance() {
        return instance;
    }

    public boolean isCleanupPending() {
        return cleanupPending;
    }

    public dao.ClockFaceDao clockFaceDao() {
        return getClockFaceDao();
    }

    public dao.CoverScreenComboDao comboDao() {
        return getComboDao();
    }

    public launcher.AppLauncherDao appLauncherDao() {
        return getAppLauncherDao();
    }

    public static final class Companion {
        /**
         * useDefaultFace is only passed on to the callback, which uses it when the database file
         * is first created.
         */
        public static ModuleDatabase buildDatabase(Application application, boolean useDefaultFace) {
            RoomDatabase.Builder<ModuleDatabase> builder = Room.databaseBuilder(application, ModuleDatabase.class, "motoracer_clockface_db");
            builder.addCallback(new ModuleDatabaseCallback(useDefaultFace));

            builder.addMigrations(new Migration4To5());

            builder.addMigrations(new Migration5To6());

            builder.addMigrations(new Migration6To7());

            // An upgrade from 1, 2 or 3 drops and recreates all tables at version 7 instead of
            // migrating. That path goes through dropAllTables, which fires each callback's
            // onDestructiveMigration.
            int[] oldVersions = {1, 2, 3};
            for (int i = 0; i < 3; i++) {
                builder.fallbackToDestructiveMigrationFrom(oldVersions[i]);
            }

            // Without this, Room throws when a query runs on the main thread; it also lets
            // clearAllTables pass its assertNotMainThread check.
            builder.allowMainThreadQueries();

            return (ModuleDatabase) builder.build();
        }
    }

    /**
     * Adds four columns to cf_data and creates app_launcher, then launches Migration4To5Coroutine
     * on the IO dispatcher. notification_enabled gets a default of false here, which the 5-to-6
     * rebuild changes to true.
     */
    public static final class Migration4To5 extends androidx.room.migration.Migration {
        public Migration4To5() {
            super(4, 5);
        }

        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            try {
                // SQLite requires a non-null default when ADD COLUMN adds a NOT NULL column, and
                // each NOT NULL column here supplies one.
                db.execSQL("ALTER TABLE `cf_data` ADD COLUMN `complications` TEXT DEFAULT null");
                db.execSQL("ALTER TABLE `cf_data` ADD COLUMN `status_bar_visibility` INTEGER NOT NULL DEFAULT true");
                db.execSQL("ALTER TABLE `cf_data` ADD COLUMN `notification_enabled` INTEGER NOT NULL DEFAULT false");
                db.execSQL("ALTER TABLE `cf_data` ADD COLUMN `widget_mode` TEXT NOT NULL DEFAULT 'SNAPGRID'");
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_launcher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL)");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new Migration4To5Coroutine().invoke(continuation));
            } catch (Exception unused) {
            }
        }
    }
}
