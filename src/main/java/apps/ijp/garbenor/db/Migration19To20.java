/*
 * Room migration from 19 to 20 that adds a varlomir integer column defaulting to 0; any exception
 * is discarded silently, not even printed.
 */
package apps.ijp.garbenor.db;

public final class Migration19To20 extends androidx.room.migration.Migration {
    public Migration19To20() {
        super(19, 20);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `varlomir` INTEGER NOT NULL DEFAULT 0");
        } catch (Exception ignored) {
        }
    }
}
