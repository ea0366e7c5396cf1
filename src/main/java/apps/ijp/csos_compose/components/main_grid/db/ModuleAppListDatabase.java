package apps.ijp.csos_compose.components.main_grid.db;

import androidx.room.RoomDatabase;

import app.data.appdata.AppDataDao;

/**
 * Room database "db_app_data": the installed-app list the cover widget picker shows
 * (table app_data_recycler). Built by CoverScreenOSApplication.appListDatabaseLazy, which locks
 * on {@link #instance} while it builds.
 */
public abstract class ModuleAppListDatabase extends RoomDatabase {
    public static final Companion instance = new Companion();

    public abstract AppDataDao appDataDao();

    public static final class Companion {
    }
}
