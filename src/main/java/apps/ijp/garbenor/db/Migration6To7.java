/*
 * Room migration from 6 to 7 that creates an h_data table keyed by app_package, rebuilds app_data
 * by copy and swap keeping only five columns, and then adds a unique index on app_package. No
 * exception is caught, so failures propagate to Room.
 */
package apps.ijp.garbenor.db;

public final class Migration6To7 extends androidx.room.migration.Migration {
    public final GarbeNorDatabase.AppDataMigration appDataMigration = new GarbeNorDatabase.AppDataMigration();

    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `h_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");

        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_app_data` (`app_data_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_name` TEXT NOT NULL, `app_package` TEXT NOT NULL, `app_color` TEXT NOT NULL, `app_l_access` INTEGER NOT NULL)");
        // Only these five columns are copied; any other columns of the old app_data are lost when
        // it is dropped.
        db.execSQL("INSERT INTO `_new_app_data` (`app_data_id`,`app_name`,`app_package`,`app_color`,`app_l_access`) SELECT `app_data_id`,`app_name`,`app_package`,`app_color`,`app_l_access` FROM `app_data`");
        db.execSQL("DROP TABLE `app_data`");
        db.execSQL("ALTER TABLE `_new_app_data` RENAME TO `app_data`");
        // Built after the rename so the index belongs to the final table; duplicate app_package
        // values among the copied rows would make this statement fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_data_app_package` ON `app_data` (`app_package`)");

        appDataMigration.getClass();
    }
}
