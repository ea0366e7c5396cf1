/*
 * Room migration from 18 to 19 that adds vosamay, defaulting to 1, and mukKs, defaulting to false,
 * to os_properties; if the first ALTER throws, the second is skipped and the error only printed.
 */
package apps.ijp.garbenor.db;

public final class Migration18To19 extends androidx.room.migration.Migration {
    public Migration18To19() {
        super(18, 19);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `vosamay` INTEGER NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `mukKs` INTEGER NOT NULL DEFAULT false");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
