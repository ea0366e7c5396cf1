/*
 * Moves the schema from version 8 to 9 by adding the souki integer column to os_properties, with 0
 * filled in for existing rows.
 */
package app.widget.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration8To9 extends Migration {
    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `os_properties` ADD COLUMN `souki` INTEGER NOT NULL DEFAULT 0");
    }
}
