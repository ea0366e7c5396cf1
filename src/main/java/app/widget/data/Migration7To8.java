/*
 * Moves the schema from version 7 to 8 by adding a zoom_status integer column to
 * third_party_widgets, set to 0 for every existing row.
 */
package app.widget.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration7To8 extends Migration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `third_party_widgets` ADD COLUMN `zoom_status` INTEGER NOT NULL DEFAULT 0");
    }
}
