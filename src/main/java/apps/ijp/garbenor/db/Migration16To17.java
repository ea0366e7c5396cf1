/*
 * Room migration from 16 to 17 that adds a kazibi integer column, creates an m_data table keyed by
 * app_package, and sets puree true on all os_properties rows again; errors are printed and
 * swallowed.
 */
package apps.ijp.garbenor.db;

public final class Migration16To17 extends androidx.room.migration.Migration {
    public Migration16To17() {
        super(16, 17);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `kazibi` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("CREATE TABLE IF NOT EXISTS `m_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");
            db.execSQL("UPDATE os_properties SET puree=true");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
