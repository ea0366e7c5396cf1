/*
 * Room migration from 17 to 18 that adds a kolotala flag column to os_properties and, only when
 * BillingSkus.isSamsung() returns true, inserts one extra fixed row into quiver_t; exceptions are
 * printed and swallowed.
 */
package apps.ijp.garbenor.db;

import android.content.ContentValues;

import app.subscribe.billing.BillingSkus;

public final class Migration17To18 extends androidx.room.migration.Migration {
    public Migration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE `os_properties` ADD COLUMN `kolotala` INTEGER NOT NULL DEFAULT false");

            // Otherwise quiver_t is left unchanged; this row uses q_seq_no 1001, one above the row
            // inserted by the 12-to-13 migration, and replaces any conflicting row.
            if (BillingSkus.isSamsung()) {
                ContentValues values = new ContentValues();
                    values.put("nq_id", -2);
                values.put("qb_id", -1);
                values.put("package_name", "apps.ijp.garbenor");
                values.put("qb_classname", "");
                values.put("q_seq_no", 1001);
                values.put("qb_label", "Enable Lock screen");
                values.put("qb_switch", true);

                db.insert("quiver_t", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
