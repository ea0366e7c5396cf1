/*
 * Lets callers reach the open helper behind an object; NullOpenHelper returns null.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getHelper();
}
