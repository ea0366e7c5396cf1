/*
 * Builds the SQLite layer behind the Room database: it creates, drops and checks three tables and
 * hands out DAOs that are created once and cached. createOpenHelper wraps a delegate in a
 * RoomOpenHelper, and Room calls that delegate's hooks. createAllTables runs on a new file,
 * onValidateSchema runs when the stored schema must be checked, and onOpen runs on each open.
 * onOpen stores the connection in the shared mDatabase, turns on foreign keys and starts the
 * invalidation tracker, in that order, before user callbacks run. The DAO getters and
 * clearAllTables depend on that opened helper.
 */
package app.ijp.screen_on_time.data_layer.room_db;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import dao2.BatteryLevelDao;
import dao2.BatteryLevelDaoImpl;
import dao2.ScreenSessionDao;
import dao2.ScreenSessionDaoImpl;

public final class OnScreenTimeDatabase_Impl extends OnScreenTimeDatabase {
  /**
   * Cached DAO, built on first use; volatile so the unlocked read in the getter sees a fully built
   * object.
   */
  public volatile ScreenSessionDaoImpl _screenSessionDao;

  public volatile BatteryLevelDaoImpl _batteryLevelDao;

  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the two strings passed after it are the identity hash
    // and the legacy hash Room checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // is_charging_session is a boolean held as INTEGER; each column's type, NOT NULL flag and
        // default text must match the Column entries in onValidateSchema or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT DEFAULT null, `screen_session_start_time` INTEGER NOT NULL DEFAULT 0, `screen_session_end_time` INTEGER NOT NULL DEFAULT 0, `screen_duration` INTEGER NOT NULL DEFAULT 0, `is_charging_session` INTEGER NOT NULL DEFAULT false, `session_type` TEXT DEFAULT null, `battery_level_start` INTEGER NOT NULL DEFAULT 0, `battery_level_end` INTEGER NOT NULL DEFAULT 0)");
        // ON DELETE CASCADE removes a screen session's app_sessions rows when it is deleted, but
        // only on connections where onOpen has turned foreign_keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_session_id` INTEGER NOT NULL, `app_name` TEXT DEFAULT null, `app_start_time` INTEGER NOT NULL DEFAULT 0, `app_end_time` INTEGER NOT NULL DEFAULT 0, `app_duration` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`screen_session_id`) REFERENCES `screen_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // mode is NOT NULL and defaults to 'CHARGING' when an insert leaves it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `battery_level` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT DEFAULT null, `time_of_register` INTEGER NOT NULL DEFAULT 0, `level` INTEGER NOT NULL DEFAULT 0, `mode` TEXT NOT NULL DEFAULT 'CHARGING')");
        // Room's bookkeeping table; it has one row at id 42 holding the schema's identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. It must equal the first hash passed to RoomOpenHelper below; a
        // mismatch is treated as a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b471ac44b2eb0d3806c8ded527b72d9')");
      }

      @Override
      public final void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Used for destructive migration: every table is dropped, and each registered callback is
        // then told via onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `screen_sessions`");
        db.execSQL("DROP TABLE IF EXISTS `app_sessions`");
        db.execSQL("DROP TABLE IF EXISTS `battery_level`");
        // mCallbacks may be null when no callbacks were registered, so the loops only run after a
        // null check.
        final List<?> _callbacks = OnScreenTimeDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            OnScreenTimeDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new database, so callbacks here see empty tables.
        final List<?> _callbacks = OnScreenTimeDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            OnScreenTimeDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Store the connection first so RoomDatabase methods called by the tracker or callbacks
        // can use it.
        OnScreenTimeDatabase_Impl.this.mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is started before user callbacks so writes they make are already observed.
        OnScreenTimeDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<?> _callbacks = OnScreenTimeDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            OnScreenTimeDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Removes the full-text-search sync triggers before the migration steps run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // No extra work is needed once migrations have finished.
      @Override
      public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Expected layout per Column: name, SQL type, NOT NULL flag, primary-key position (1 for
        // id, 0 otherwise) and default text, for example "false" and "0" exactly as written in the
        // DDL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsScreenSessions = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsScreenSessions.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScreenSessions.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", false, 0, "null", 1));
        _columnsScreenSessions.put("screen_session_start_time", new androidx.room.util.TableInfo.Column("screen_session_start_time", "INTEGER", true, 0, "0", 1));
        _columnsScreenSessions.put("screen_session_end_time", new androidx.room.util.TableInfo.Column("screen_session_end_time", "INTEGER", true, 0, "0", 1));
        _columnsScreenSessions.put("screen_duration", new androidx.room.util.TableInfo.Column("screen_duration", "INTEGER", true, 0, "0", 1));
        _columnsScreenSessions.put("is_charging_session", new androidx.room.util.TableInfo.Column("is_charging_session", "INTEGER", true, 0, "false", 1));
        _columnsScreenSessions.put("session_type", new androidx.room.util.TableInfo.Column("session_type", "TEXT", false, 0, "null", 1));
        _columnsScreenSessions.put("battery_level_start", new androidx.room.util.TableInfo.Column("battery_level_start", "INTEGER", true, 0, "0", 1));
        _columnsScreenSessions.put("battery_level_end", new androidx.room.util.TableInfo.Column("battery_level_end", "INTEGER", true, 0, "0", 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysScreenSessions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesScreenSessions = new HashSet(0);
        final androidx.room.util.TableInfo _infoScreenSessions = new androidx.room.util.TableInfo("screen_sessions", _columnsScreenSessions, _foreignKeysScreenSessions, _indicesScreenSessions);
        // read inspects the table as it exists on disk. Any difference from the expected TableInfo
        // ends validation with a message showing both sides, and Room then fails the open.
        final androidx.room.util.TableInfo _existingScreenSessions = androidx.room.util.TableInfo.read(db, "screen_sessions");
        if (!_infoScreenSessions.equals(_existingScreenSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_sessions(app.ijp.screen_on_time.data_layer.model.ScreenSession).\n"
                  + " Expected:\n" + _infoScreenSessions + "\n"
                  + " Found:\n" + _existingScreenSessions);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAppSessions = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsAppSessions.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppSessions.put("screen_session_id", new androidx.room.util.TableInfo.Column("screen_session_id", "INTEGER", true, 0, null, 1));
        _columnsAppSessions.put("app_name", new androidx.room.util.TableInfo.Column("app_name", "TEXT", false, 0, "null", 1));
        _columnsAppSessions.put("app_start_time", new androidx.room.util.TableInfo.Column("app_start_time", "INTEGER", true, 0, "0", 1));
        _columnsAppSessions.put("app_end_time", new androidx.room.util.TableInfo.Column("app_end_time", "INTEGER", true, 0, "0", 1));
        _columnsAppSessions.put("app_duration", new androidx.room.util.TableInfo.Column("app_duration", "INTEGER", true, 0, "0", 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAppSessions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns,
        // referenced columns; this must mirror the DDL's CASCADE and NO ACTION.
        _foreignKeysAppSessions.add(new androidx.room.util.TableInfo.ForeignKey("screen_sessions", "CASCADE", "NO ACTION", Arrays.asList("screen_session_id"), Arrays.asList("id")));
        final HashSet _indicesAppSessions = new HashSet(0);
        final androidx.room.util.TableInfo _infoAppSessions = new androidx.room.util.TableInfo("app_sessions", _columnsAppSessions, _foreignKeysAppSessions, _indicesAppSessions);
        final androidx.room.util.TableInfo _existingAppSessions = androidx.room.util.TableInfo.read(db, "app_sessions");
        // Checked only after screen_sessions matched; the first table that differs decides the
        // message.
        if (!_infoAppSessions.equals(_existingAppSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "app_sessions(app.ijp.screen_on_time.not_in_use.AppSession).\n"
                  + " Expected:\n" + _infoAppSessions + "\n"
                  + " Found:\n" + _existingAppSessions);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBatteryLevel = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsBatteryLevel.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBatteryLevel.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", false, 0, "null", 1));
        _columnsBatteryLevel.put("time_of_register", new androidx.room.util.TableInfo.Column("time_of_register", "INTEGER", true, 0, "0", 1));
        _columnsBatteryLevel.put("level", new androidx.room.util.TableInfo.Column("level", "INTEGER", true, 0, "0", 1));
        // The default is compared with its quotes, matching 'CHARGING' in the DDL.
        _columnsBatteryLevel.put("mode", new androidx.room.util.TableInfo.Column("mode", "TEXT", true, 0, "'CHARGING'", 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysBatteryLevel = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet _indicesBatteryLevel = new HashSet(0);
        final androidx.room.util.TableInfo _infoBatteryLevel = new androidx.room.util.TableInfo("battery_level", _columnsBatteryLevel, _foreignKeysBatteryLevel, _indicesBatteryLevel);
        final androidx.room.util.TableInfo _existingBatteryLevel = androidx.room.util.TableInfo.read(db, "battery_level");
        if (!_infoBatteryLevel.equals(_existingBatteryLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "battery_level(app.ijp.screen_on_time.data_layer.model.BatteryLevel).\n"
                  + " Expected:\n" + _infoBatteryLevel + "\n"
                  + " Found:\n" + _existingBatteryLevel);
        }
        // Reached only when all three tables match; no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b471ac44b2eb0d3806c8ded527b72d9", "807347f2833a177506c0015a24668428");
    // config.name is the file name; in SupportSQLite a null name gives an in-memory database.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The configured factory builds the real helper, with the RoomOpenHelper as its callback so
    // the delegate above receives open, create and migrate events.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker only watches the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "screen_sessions","app_sessions","battery_level");
  }

    @Override
    public final void clearAllTables() {
        // Fails when called on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every delete back. When
            // foreign keys are on, deleting screen_sessions first already cascades into
            // app_sessions.
            beginTransaction();
            db.execSQL("DELETE FROM `screen_sessions`");
            db.execSQL("DELETE FROM `app_sessions`");
            db.execSQL("DELETE FROM `battery_level`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is listed with an empty list, meaning neither needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScreenSessionDao.class, Collections.emptyList());
    _typeConvertersMap.put(BatteryLevelDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist for this schema.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final ScreenSessionDao getScreenSessionDao() {
    // Double-checked locking on this: the fast path skips the lock once the DAO exists, and the
    // second null check stops two threads from each building one.
    if (_screenSessionDao != null) {
      return _screenSessionDao;
    } else {
      synchronized(this) {
        if(_screenSessionDao == null) {
          _screenSessionDao = new ScreenSessionDaoImpl(this);
        }
        return _screenSessionDao;
      }
    }
  }

  @Override
  public final BatteryLevelDao getBatteryLevelDao() {
    // Same pattern and same lock object as the screen-session DAO getter.
    if (_batteryLevelDao != null) {
      return _batteryLevelDao;
    } else {
      synchronized(this) {
        if(_batteryLevelDao == null) {
          _batteryLevelDao = new BatteryLevelDaoImpl(this);
        }
        return _batteryLevelDao;
      }
    }
  }
}
