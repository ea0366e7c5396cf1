package app.room;

import sqlite.SupportSQLiteOpenHelper;

/**
 * Implementations may return null, as NullOpenHelper does.
 */
public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getHelper();
}
