/*
 * Room migration from schema 5 to 6 that rebuilds cf_data. It creates a table with the target
 * columns, copies every row into it, drops the old table and renames the new one to cf_data. If
 * the singleton database exists and its cleanupPending flag is set, it then launches
 * MigrateClockFacesJob on the IO dispatcher. Any exception from these steps is caught and dropped,
 * so migrate always returns normally.
 */
package app.ijp.clockface_moto_razr.db.app_db;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class Migration5To6 extends androidx.room.migration.Migration {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean needsClockFaceMigration = false;
        try {
            // SQLite's ALTER TABLE cannot change a column's default. The copy lets
            // notification_enabled default to true, as createAllTables declares, instead of the
            // false that the 4-to-5 step added.
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_cf_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lId` INTEGER NOT NULL, `comL` TEXT, `active` INTEGER NOT NULL, `varen` INTEGER NOT NULL, `colbeac` INTEGER NOT NULL, `sceaftise` INTEGER NOT NULL, `baper` INTEGER NOT NULL, `metshwo` INTEGER NOT NULL, `fort` INTEGER NOT NULL, `ctAb` INTEGER NOT NULL, `tasE` INTEGER NOT NULL, `complications` TEXT DEFAULT null, `status_bar_visibility` INTEGER NOT NULL DEFAULT true, `notification_enabled` INTEGER NOT NULL DEFAULT true, `widget_mode` TEXT NOT NULL DEFAULT 'SNAPGRID')");

            // Both column lists name the same columns in the same order, so every value lands in
            // its own column and existing rows keep their stored values.
            db.execSQL("INSERT INTO `_new_cf_data` (`sceaftise`,`complications`,`comL`,`lId`,`widget_mode`,`active`,`tasE`,`baper`,`status_bar_visibility`,`notification_enabled`,`metshwo`,`colbeac`,`id`,`fort`,`varen`,`ctAb`) SELECT `sceaftise`,`complications`,`comL`,`lId`,`widget_mode`,`active`,`tasE`,`baper`,`status_bar_visibility`,`notification_enabled`,`metshwo`,`colbeac`,`id`,`fort`,`varen`,`ctAb` FROM `cf_data`");

            db.execSQL("DROP TABLE `cf_data`");

            db.execSQL("ALTER TABLE `_new_cf_data` RENAME TO `cf_data`");

            // If the singleton is still null at this point, the flag stays false and no job is
            // launched.
            ModuleDatabase database = ModuleDatabase.instance;
            if (database != null) {

                needsClockFaceMigration = database.cleanupPending;
            }
            if (needsClockFaceMigration) {
                // The job runs on its own coroutine, so migrate returns without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MigrateClockFacesJob().invoke(continuation));
            }
        } catch (Exception ignored) {
        }
    }
}
