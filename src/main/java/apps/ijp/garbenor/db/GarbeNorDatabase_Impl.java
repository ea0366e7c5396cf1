package apps.ijp.garbenor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.widget.data.WidgetDao;
import app.widget.data.WidgetDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room code for GarbeNorDatabase ("cover_os_database"), schema version 21: the tables the
 * migrations 5 to 21 build, plus the widget tables that exist since version 1.
 */
public final class GarbeNorDatabase_Impl extends GarbeNorDatabase {
    static final String IDENTITY_HASH = "3f9d2c6b8e1a4d7f9b0c2e4a6d8f1b3c";

    static final String[] TABLES = {"app_data", "os_properties", "quiver_t", "third_party_widgets", "h_data", "v_data",
            "l_data", "p_data", "f_data", "m_data", "LedWidgetTable", "MusicWidgetTable", "NotificationWidgetTable",
            "QuickTogglesWidgetTable", "GarbeNorWidgets", "QuotesWidgetTable", "SwipeGesture"};

    static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `app_data` (`app_data_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_name` TEXT NOT NULL, `app_package` TEXT NOT NULL, `app_color` TEXT NOT NULL, `app_l_access` INTEGER NOT NULL, `app_icon` BLOB DEFAULT NULL, `app_selected` INTEGER NOT NULL DEFAULT false)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_app_data_app_package` ON `app_data` (`app_package`)",
            "CREATE TABLE IF NOT EXISTS `os_properties` (`os_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mte` TEXT NOT NULL DEFAULT '0', `set` TEXT NOT NULL DEFAULT 'ABC', `auKs` TEXT NOT NULL DEFAULT 'ABC', `tuKs` INTEGER NOT NULL DEFAULT false, `mukKs` INTEGER NOT NULL DEFAULT true, `souki` INTEGER NOT NULL DEFAULT 0, `vosamay` INTEGER NOT NULL DEFAULT 1, `haCon` INTEGER NOT NULL DEFAULT false, `ecdef` INTEGER NOT NULL DEFAULT -1, `ecapp` INTEGER NOT NULL DEFAULT false, `ecgrad` INTEGER NOT NULL DEFAULT false, `edur` INTEGER NOT NULL DEFAULT 5, `ewide` INTEGER NOT NULL DEFAULT 6, `veki` INTEGER NOT NULL DEFAULT false, `puree` INTEGER NOT NULL DEFAULT false, `ayesty` INTEGER NOT NULL DEFAULT false, `namardena` INTEGER NOT NULL DEFAULT false, `notadena` INTEGER NOT NULL DEFAULT false, `colgri` INTEGER NOT NULL DEFAULT 0, `kazibi` INTEGER NOT NULL DEFAULT 0, `kolotala` INTEGER NOT NULL DEFAULT false, `defogri` INTEGER NOT NULL DEFAULT 0, `varlomir` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS `quiver_t` (`q_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nq_id` INTEGER NOT NULL, `qb_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `qb_classname` TEXT NOT NULL, `q_seq_no` INTEGER NOT NULL, `qb_label` TEXT NOT NULL, `qb_switch` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `third_party_widgets` (`widget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_widget_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `widget_classname` TEXT NOT NULL, `widget_seq_no` INTEGER NOT NULL, `widget_label` TEXT NOT NULL, `widget_switch` INTEGER NOT NULL, `zoom_status` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS `h_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))",
            "CREATE TABLE IF NOT EXISTS `v_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))",
            "CREATE TABLE IF NOT EXISTS `l_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))",
            "CREATE TABLE IF NOT EXISTS `p_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))",
            "CREATE TABLE IF NOT EXISTS `f_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))",
            "CREATE TABLE IF NOT EXISTS `m_data` (`app_package` TEXT NOT NULL, PRIMARY KEY(`app_package`))",
            "CREATE TABLE IF NOT EXISTS `LedWidgetTable` (`led_widget_id` INTEGER NOT NULL, `option` INTEGER NOT NULL, `solid_color` TEXT NOT NULL, PRIMARY KEY(`led_widget_id`))",
            "CREATE TABLE IF NOT EXISTS `MusicWidgetTable` (`music_widget_id` INTEGER NOT NULL, `mw_syles` INTEGER NOT NULL, PRIMARY KEY(`music_widget_id`))",
            "CREATE TABLE IF NOT EXISTS `NotificationWidgetTable` (`notification_id` INTEGER NOT NULL, `allow_dismiss` INTEGER NOT NULL, `unlimited_bool` INTEGER NOT NULL, `icon_style` INTEGER NOT NULL, PRIMARY KEY(`notification_id`))",
            "CREATE TABLE IF NOT EXISTS `QuickTogglesWidgetTable` (`quick_toggle_id` INTEGER NOT NULL, `caffinate` INTEGER NOT NULL, PRIMARY KEY(`quick_toggle_id`))",
            "CREATE TABLE IF NOT EXISTS `GarbeNorWidgets` (`cover_os_id` INTEGER NOT NULL, `notification_seq_no` INTEGER NOT NULL, `quick_toggle_seq_no` INTEGER NOT NULL, `music_seq_no` INTEGER NOT NULL, `led_seq_no` INTEGER NOT NULL, `led_switch` INTEGER NOT NULL, PRIMARY KEY(`cover_os_id`))",
            "CREATE TABLE IF NOT EXISTS `QuotesWidgetTable` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `SwipeGesture` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    };

    private volatile WidgetDaoImpl widgetDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE) {
                    db.execSQL(sql);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            /**
             * Each table must hold the columns (name, type, not-null, primary-key position,
             * default) that CREATE gives it; a migrated file is compared with a fresh one.
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                for (int i = 0, t = 0; i < CREATE.length; i++) {
                    if (!CREATE[i].startsWith("CREATE TABLE")) {
                        continue;
                    }
                    String table = TABLES[t++];
                    TableInfo expected = expected(table, CREATE[i]);
                    TableInfo found = TableInfo.read(db, table);
                    if (!expected.equals(found)) {
                        return new RoomOpenHelper.ValidationResult(false, table + ".\n Expected:\n" + expected + "\n Found:\n" + found);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /** The columns a CREATE TABLE statement of CREATE declares, as Room compares them. */
    static TableInfo expected(String table, String create) {
        Map<String, TableInfo.Column> columns = new HashMap<>();
        String body = create.substring(create.indexOf('(') + 1, create.lastIndexOf(')'));
        String primaryKey = body.contains("PRIMARY KEY(`") ? body.substring(body.indexOf("PRIMARY KEY(`") + 13, body.lastIndexOf("`)")) : null;
        if (primaryKey != null) {
            body = body.substring(0, body.indexOf(", PRIMARY KEY("));
        }
        for (String part : body.split(", `")) {
            String[] words = part.replace("`", "").split(" ");
            String name = words[0];
            int defaultAt = part.indexOf(" DEFAULT ");
            String defaultValue = defaultAt < 0 ? null : part.substring(defaultAt + 9);
            int pk = part.contains("PRIMARY KEY") || name.equals(primaryKey) ? 1 : 0;
            columns.put(name, new TableInfo.Column(name, words[1], part.contains("NOT NULL"), pk, defaultValue, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(table, columns, new HashSet<>(), null);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(WidgetDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public WidgetDao dao() {
        if (widgetDao != null) {
            return widgetDao;
        }
        synchronized (this) {
            if (widgetDao == null) {
                widgetDao = new WidgetDaoImpl(this);
            }
            return widgetDao;
        }
    }
}
