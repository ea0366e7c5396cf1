/*
 * Room migration from schema version 11 to 12 that adds a non-null haCon flag column to
 * os_properties, defaulting to false for existing rows; any exception is printed and swallowed
 * rather than failing the upgrade.
 */
package apps.ijp.garbenor.db;

public final class Migration11To12 extends androidx.room.migration.Migration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `haCon` INTEGER NOT NULL DEFAULT false");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
