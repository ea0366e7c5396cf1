/*
 * Moves the schema from version 5 to 6 by adding one NOT NULL integer column to os_properties and
 * one to app_data, both defaulting to false so existing rows stay valid.
 */
package app.widget.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration5To6 extends Migration {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `os_properties` ADD COLUMN `tuKs` INTEGER NOT NULL DEFAULT false");
        supportSQLiteDatabase.execSQL("ALTER TABLE `app_data` ADD COLUMN `hreq` INTEGER NOT NULL DEFAULT false");
    }
}
