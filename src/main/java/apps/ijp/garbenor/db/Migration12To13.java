/*
 * Room migration from version 12 to 13 that adds a veki flag column to os_properties, creates a
 * v_data table with the single key column app_package, and inserts one fixed row into quiver_t.
 * All steps share one try block, so an exception skips the steps after it and is only printed.
 */
package apps.ijp.garbenor.db;

import android.content.ContentValues;

public final class Migration12To13 extends androidx.room.migration.Migration {
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `veki` INTEGER NOT NULL DEFAULT false");
            db.execSQL("CREATE TABLE IF NOT EXISTS `v_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))");

            ContentValues values = new ContentValues();
            values.put("nq_id", -2);
            values.put("qb_id", -1);
            values.put("package_name", "apps.ijp.garbenor");
            values.put("qb_classname", "");
            values.put("q_seq_no", 1000);
            values.put("qb_label", "Sound/Brightness Control");
            values.put("qb_switch", true);

            // With CONFLICT_REPLACE, an insert that breaks a uniqueness constraint replaces the
            // conflicting row instead of failing.
            db.insert("quiver_t", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
