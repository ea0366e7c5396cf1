/*
 * Room runs this schema step when it opens a version 10 database to reach version 11. It adds five
 * integer columns to os_properties, each NOT NULL with a DEFAULT, so every existing row gets a
 * value and the constraint holds at once; ecdef starts at -1, two flags start false, and the other
 * two start at 5 and 6.
 */
package app.widget.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration10To11 extends Migration {
    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `os_properties` ADD COLUMN `ecdef` INTEGER NOT NULL DEFAULT -1");
        supportSQLiteDatabase.execSQL("ALTER TABLE `os_properties` ADD COLUMN `ecapp` INTEGER NOT NULL DEFAULT false");
        supportSQLiteDatabase.execSQL("ALTER TABLE `os_properties` ADD COLUMN `ecgrad` INTEGER NOT NULL DEFAULT false");
        supportSQLiteDatabase.execSQL("ALTER TABLE `os_properties` ADD COLUMN `edur` INTEGER NOT NULL DEFAULT 5");
        supportSQLiteDatabase.execSQL("ALTER TABLE `os_properties` ADD COLUMN `ewide` INTEGER NOT NULL DEFAULT 6");
    }
}
