package app.ijp.clockface_moto_razr.db.app_db;

import apps.garbenor.CoverScreenOSApplication;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.room.r_2;
import app.room.s_2;

public abstract class ModuleDatabase extends s_2 {
    public abstract dao.CoverScreenComboDao getComboDao();
    public abstract dao.ClockFaceDao getClockFaceDao();
    public abstract launcherdao.AppLauncherDao getAppLauncherDao();

    public static final Companion Companion = new Companion();
    public boolean cleanupPending;
    /**
     * Read by migrations and their coroutines, and may still be null while the first build is
     * running.
     */
    public static volatile ModuleDatabase instance;

    public static final class Companion {
        public static ModuleDatabase buildDatabase(CoverScreenOSApplication application, boolean useDefaultFace) {
            s_2.a_2 builder = r_2.a(application, ModuleDatabase.class, "motoracer_clockface_db");
            builder.d.add(new ModuleDatabaseCallback(useDefaultFace));

            builder.a(new Migration4To5());

            builder.a(new Migration5To6());

            builder.a(new Migration6To7());

            // These versions get no Migration object. Only the 4→5, 5→6 and 6→7 steps are
            // registered.
            int[] oldVersions = {1, 2, 3};
            for (int i = 0; i < 3; i++) {
                builder.q.add(oldVersions[i]);
            }

            builder.c();

            return (ModuleDatabase) builder.b();
        }
    }

    public static final class Migration4To5 extends v5.a_2 {
        public Migration4To5() {
            super(4, 5);
        }

        @Override
        public final void a(z5.c_2 db) {
            try {
                db.v("ALTER TABLE `cf_data` ADD COLUMN `complications` TEXT DEFAULT null");
                db.v("ALTER TABLE `cf_data` ADD COLUMN `status_bar_visibility` INTEGER NOT NULL DEFAULT true");
                db.v("ALTER TABLE `cf_data` ADD COLUMN `notification_enabled` INTEGER NOT NULL DEFAULT false");
                db.v("ALTER TABLE `cf_data` ADD COLUMN `widget_mode` TEXT NOT NULL DEFAULT 'SNAPGRID'");
                db.v("CREATE TABLE IF NOT EXISTS `app_launcher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL)");
                // Launched on the IO dispatcher and not awaited. It runs after this method
                // returns, outside the migration.
                BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b), null, null, new Migration4To5Coroutine(null), 3);
            } catch (Exception unused) {
            }
        }
    }
}
