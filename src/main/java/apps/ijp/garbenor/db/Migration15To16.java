/*
 * Room migration from 15 to 16 that adds five columns to os_properties, two to app_data, and
 * creates the l_data, p_data and f_data tables, each keyed by app_package. Everything runs in one
 * try block, so an exception stops the remaining statements and is only printed, while statements
 * that already ran stay applied.
 */
package apps.ijp.garbenor.db;

public final class Migration15To16 extends androidx.room.migration.Migration {
    public Migration15To16() {
        super(15, 16);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            // Existing rows get 0 in the integer columns and false in the flag columns.
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `colgri` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `namardena` INTEGER NOT NULL DEFAULT false");
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `defogri` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `notadena` INTEGER NOT NULL DEFAULT false");
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `ayesty` INTEGER NOT NULL DEFAULT false");

            // app_icon is the only nullable column added here, so existing rows get NULL, while
            // app_selected starts false.
            db.execSQL("ALTER TABLE `app_data` ADD COLUMN `app_icon` BLOB DEFAULT NULL");
            db.execSQL("ALTER TABLE `app_data` ADD COLUMN `app_selected` INTEGER NOT NULL DEFAULT false");

            db.execSQL("CREATE TABLE IF NOT EXISTS `l_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `p_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `f_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
