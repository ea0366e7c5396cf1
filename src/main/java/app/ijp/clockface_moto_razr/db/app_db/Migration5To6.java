package app.ijp.clockface_moto_razr.db.app_db;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class Migration5To6 extends v5.a_2 {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public final void a(z5.c_2 db) {
        boolean needsClockFaceMigration = false;
        try {
            // SQLite cannot change a column default in place. The table is rebuilt with the exact
            // definition the open-time check expects.
            db.v("CREATE TABLE IF NOT EXISTS `_new_cf_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lId` INTEGER NOT NULL, `comL` TEXT, `active` INTEGER NOT NULL, `varen` INTEGER NOT NULL, `colbeac` INTEGER NOT NULL, `sceaftise` INTEGER NOT NULL, `baper` INTEGER NOT NULL, `metshwo` INTEGER NOT NULL, `fort` INTEGER NOT NULL, `ctAb` INTEGER NOT NULL, `tasE` INTEGER NOT NULL, `complications` TEXT DEFAULT null, `status_bar_visibility` INTEGER NOT NULL DEFAULT true, `notification_enabled` INTEGER NOT NULL DEFAULT true, `widget_mode` TEXT NOT NULL DEFAULT 'SNAPGRID')");

            // Both column lists are explicit, so a different column order in the old table still
            // copies each value to the right place. Existing ids are kept.
            db.v("INSERT INTO `_new_cf_data` (`sceaftise`,`complications`,`comL`,`lId`,`widget_mode`,`active`,`tasE`,`baper`,`status_bar_visibility`,`notification_enabled`,`metshwo`,`colbeac`,`id`,`fort`,`varen`,`ctAb`) SELECT `sceaftise`,`complications`,`comL`,`lId`,`widget_mode`,`active`,`tasE`,`baper`,`status_bar_visibility`,`notification_enabled`,`metshwo`,`colbeac`,`id`,`fort`,`varen`,`ctAb` FROM `cf_data`");

            db.v("DROP TABLE `cf_data`");

            // The rename happens only after the drop, so the name is free.
            db.v("ALTER TABLE `_new_cf_data` RENAME TO `cf_data`");

            // While the first build is running the instance can still be null, and then no
            // clock-face job is started.
            ModuleDatabase database = ModuleDatabase.instance;
            if (database != null) {

                needsClockFaceMigration = database.cleanupPending;
            }
            if (needsClockFaceMigration) {
                BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b), null, null, new MigrateClockFacesJob(null), 3);
            }
        } catch (Exception ignored) {
        }
    }
}
