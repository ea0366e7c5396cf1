package app.data.appdata;

import apps.ijp.csos_compose.components.main_grid.db.ModuleAppListDatabase;

import app.data.apps.SerializableAppData;

import app.room.i_2;

import y5.f_2;

/**
 * Binds one SerializableAppData to the insert below. Bind indexes are 1-based and follow the
 * column order label, packageName, iconBase64.
 */
public final class AppDataInsertAdapter extends i_2 {
    public AppDataInsertAdapter(final ModuleAppListDatabase database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // failing.
        return "INSERT OR REPLACE INTO `app_data_recycler` (`label`,`packageName`,`iconBase64`) VALUES (?,?,?)";
    }

    @Override
    public final void d(final f_2 statement, final Object object) {
        final SerializableAppData entity = (SerializableAppData) object;
        // A null field takes a separate call, so w is only ever given a non-null string.
        if (entity.label == null) {
            statement.y0(1);
        } else {
            statement.w(1, entity.label);
        }
        if (entity.packageName == null) {
            statement.y0(2);
        } else {
            statement.w(2, entity.packageName);
        }
        if (entity.iconBase64 == null) {
            statement.y0(3);
        } else {
            statement.w(3, entity.iconBase64);
        }
    }
}
