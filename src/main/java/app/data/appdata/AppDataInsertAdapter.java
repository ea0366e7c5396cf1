/*
 * Binds one SerializableAppData to a reusable insert statement for app_data_recycler, putting its
 * three string fields into the three placeholders in order.
 */
package app.data.appdata;

import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase;

import app.data.apps.SerializableAppData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppDataInsertAdapter extends EntityInsertionAdapter {
    public AppDataInsertAdapter(final ModuleAppListDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that collides on a unique key replaces the stored row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `app_data_recycler` (`label`,`packageName`,`iconBase64`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final SerializableAppData entity = (SerializableAppData) object;
        // A null field is bound as SQL NULL so it reads back as null; indexes 1 to 3 follow the
        // column order in createQuery.
        if (entity.label == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.label);
        }
        if (entity.packageName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.packageName);
        }
        if (entity.iconBase64 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.iconBase64);
        }
    }
}
