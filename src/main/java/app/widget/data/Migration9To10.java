/*
 * Moves the schema from version 9 to 10 by creating quiver_t, keyed by an autoincrement q_id. IF
 * NOT EXISTS leaves an existing table untouched, and its columns are the ones QuiverQueryCallable
 * reads.
 */
package app.widget.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration9To10 extends Migration {
    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `quiver_t` (`q_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nq_id` INTEGER NOT NULL, `qb_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `qb_classname` TEXT NOT NULL, `q_seq_no` INTEGER NOT NULL, `qb_label` TEXT NOT NULL, `qb_switch` INTEGER NOT NULL)");
    }
}
