/*
 * Room migration from 14 to 15 that sets puree true on every os_properties row; unlike its
 * neighbours it has no try/catch, so an SQL failure propagates to Room.
 */
package apps.ijp.garbenor.db;

public final class Migration14To15 extends androidx.room.migration.Migration {
    public final GarbeNorDatabase.IndexMigration indexMigration = new GarbeNorDatabase.IndexMigration();

    public Migration14To15() {
        super(14, 15);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        indexMigration.getClass();
        db.execSQL("UPDATE os_properties SET puree=true");
    }
}
