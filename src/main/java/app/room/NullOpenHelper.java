/*
 * Placeholder that implements the open helper and provider interfaces without any usable database.
 * getHelper returns null, and every other member, including the nested database's close, throws a
 * NullPointerException, so callers must not open or close anything through it.
 */
package app.room;

import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;

public final class NullOpenHelper implements SupportSQLiteOpenHelper, OpenHelperProvider {
    @Override
    public final SupportSQLiteOpenHelper getHelper() {
        return null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    public static final class NullDatabase implements SupportSQLiteDatabase {
        @Override
        public final void close() {
            throw null;
        }
    }
}
