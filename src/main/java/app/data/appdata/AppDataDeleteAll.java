/*
 * Supplies the single reusable statement that empties the app_data_recycler table;
 * AppDataDaoImpl.deleteAll acquires it, runs it and releases it.
 */
package app.data.appdata;

import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppDataDeleteAll extends SharedSQLiteStatement {
    public AppDataDeleteAll(final ModuleAppListDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String query = "DELETE FROM app_data_recycler";
        return query;
    }
}
