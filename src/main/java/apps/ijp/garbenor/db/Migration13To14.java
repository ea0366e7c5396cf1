/*
 * Room migration from 13 to 14 that adds a puree flag column and then sets it true on every
 * existing os_properties row; the false default only applies to rows written later without a
 * value.
 */
package apps.ijp.garbenor.db;

public final class Migration13To14 extends androidx.room.migration.Migration {
    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `puree` INTEGER NOT NULL DEFAULT false");
            db.execSQL("UPDATE os_properties SET puree=true");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
