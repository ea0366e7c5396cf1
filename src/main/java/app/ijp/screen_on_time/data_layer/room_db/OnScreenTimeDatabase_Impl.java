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

import app.room.g_2;
import app.room.t_2;

import dao2.BatteryLevelDao;
import dao2.BatteryLevelDaoImpl;
import dao2.ScreenSessionDao;
import dao2.ScreenSessionDaoImpl;

/**
 * Schema, version 1, with three tables. The DDL, the identity hash and the validation tables below
 * must change together, or opening an existing file fails validation.
 */
public final class OnScreenTimeDatabase_Impl extends OnScreenTimeDatabase {
  public volatile ScreenSessionDaoImpl _screenSessionDao;

  public volatile BatteryLevelDaoImpl _batteryLevelDao;

  @Override
  public final y5.c_2 e(final g_2 config) {
    // Version 1 is passed here. A schema change needs a new version and a migration, because no
    // auto-migrations are declared.
    final t_2 _openCallback = new t_2(config, new t_2.a_2(1) {
      @Override
      public final void a(final z5.c_2 db) {
        // Defaults in these statements are repeated literally in the validation map in g, so edit
        // both together.
        db.v("CREATE TABLE IF NOT EXISTS `screen_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT DEFAULT null, `screen_session_start_time` INTEGER NOT NULL DEFAULT 0, `screen_session_end_time` INTEGER NOT NULL DEFAULT 0, `screen_duration` INTEGER NOT NULL DEFAULT 0, `is_charging_session` INTEGER NOT NULL DEFAULT false, `session_type` TEXT DEFAULT null, `battery_level_start` INTEGER NOT NULL DEFAULT 0, `battery_level_end` INTEGER NOT NULL DEFAULT 0)");
        db.v("CREATE TABLE IF NOT EXISTS `app_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_session_id` INTEGER NOT NULL, `app_name` TEXT DEFAULT null, `app_start_time` INTEGER NOT NULL DEFAULT 0, `app_end_time` INTEGER NOT NULL DEFAULT 0, `app_duration` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`screen_session_id`) REFERENCES `screen_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.v("CREATE TABLE IF NOT EXISTS `battery_level` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT DEFAULT null, `time_of_register` INTEGER NOT NULL DEFAULT 0, `level` INTEGER NOT NULL DEFAULT 0, `mode` TEXT NOT NULL DEFAULT 'CHARGING')");
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. It must equal the first hash passed to t_2 below; a
        // mismatch is treated as a different schema.
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b471ac44b2eb0d3806c8ded527b72d9')");
      }

      @Override
      public final void b(final z5.c_2 db) {
        // Drops every table created in a. The registered callbacks then run so they can react to
        // the destructive reset.
        db.v("DROP TABLE IF EXISTS `screen_sessions`");
        db.v("DROP TABLE IF EXISTS `app_sessions`");
        db.v("DROP TABLE IF EXISTS `battery_level`");
        final List<?> _callbacks = OnScreenTimeDatabase_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            OnScreenTimeDatabase_Impl.this.g.get(_i).b(db);
          }
        }
      }

      @Override
      public final void c(final z5.c_2 db) {
        // Runs each registered callback's a on the freshly created database.
        final List<?> _callbacks = OnScreenTimeDatabase_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            OnScreenTimeDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void d(final z5.c_2 db) {
        // The database is stored before foreign keys are enabled and before any callback runs, so
        // callbacks can use it.
        OnScreenTimeDatabase_Impl.this.a = db;
        // SQLite leaves foreign keys off per connection. Without this, deleting a screen session
        // would not cascade to its app_sessions rows.
        db.v("PRAGMA foreign_keys = ON");
        OnScreenTimeDatabase_Impl.this.l(db);
        final List<?> _callbacks = OnScreenTimeDatabase_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            OnScreenTimeDatabase_Impl.this.g.get(_i).c(db);
          }
        }
      }

      @Override
      public final void f(final z5.c_2 db) {
        w5.b_2.a(db);
      }

      @Override
      public final void e() {
      }

      // Compares the expected shape of each table with what is on disk. The first mismatch returns
      // false with Expected and Found text, and later tables are not checked.
      @Override
      public final t_2.b_2 g(final z5.c_2 db) {
        final HashMap<String, w5.c_2.a_2> _columnsScreenSessions = new HashMap<String, w5.c_2.a_2>(9);
        _columnsScreenSessions.put("id", new w5.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsScreenSessions.put("date", new w5.c_2.a_2(0, 1, "date", "TEXT", "null", false));
        _columnsScreenSessions.put("screen_session_start_time", new w5.c_2.a_2(0, 1, "screen_session_start_time", "INTEGER", "0", true));
        _columnsScreenSessions.put("screen_session_end_time", new w5.c_2.a_2(0, 1, "screen_session_end_time", "INTEGER", "0", true));
        _columnsScreenSessions.put("screen_duration", new w5.c_2.a_2(0, 1, "screen_duration", "INTEGER", "0", true));
        // The default is the text false, exactly as written in the DDL, not 0.
        _columnsScreenSessions.put("is_charging_session", new w5.c_2.a_2(0, 1, "is_charging_session", "INTEGER", "false", true));
        _columnsScreenSessions.put("session_type", new w5.c_2.a_2(0, 1, "session_type", "TEXT", "null", false));
        _columnsScreenSessions.put("battery_level_start", new w5.c_2.a_2(0, 1, "battery_level_start", "INTEGER", "0", true));
        _columnsScreenSessions.put("battery_level_end", new w5.c_2.a_2(0, 1, "battery_level_end", "INTEGER", "0", true));
        final HashSet<w5.c_2.b_2> _foreignKeysScreenSessions = new HashSet<w5.c_2.b_2>(0);
        final HashSet _indicesScreenSessions = new HashSet(0);
        final w5.c_2 _infoScreenSessions = new w5.c_2("screen_sessions", _columnsScreenSessions, _foreignKeysScreenSessions, _indicesScreenSessions);
        final w5.c_2 _existingScreenSessions = w5.c_2.a(db, "screen_sessions");
        if (!_infoScreenSessions.equals(_existingScreenSessions)) {
          return new t_2.b_2("screen_sessions(app.ijp.screen_on_time.data_layer.model.ScreenSession).\n"
                  + " Expected:\n" + _infoScreenSessions + "\n"
                  + " Found:\n" + _existingScreenSessions, false);
        }
        final HashMap<String, w5.c_2.a_2> _columnsAppSessions = new HashMap<String, w5.c_2.a_2>(6);
        _columnsAppSessions.put("id", new w5.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        // No default is given here because the DDL declares none for this column.
        _columnsAppSessions.put("screen_session_id", new w5.c_2.a_2(0, 1, "screen_session_id", "INTEGER", null, true));
        _columnsAppSessions.put("app_name", new w5.c_2.a_2(0, 1, "app_name", "TEXT", "null", false));
        _columnsAppSessions.put("app_start_time", new w5.c_2.a_2(0, 1, "app_start_time", "INTEGER", "0", true));
        _columnsAppSessions.put("app_end_time", new w5.c_2.a_2(0, 1, "app_end_time", "INTEGER", "0", true));
        _columnsAppSessions.put("app_duration", new w5.c_2.a_2(0, 1, "app_duration", "INTEGER", "0", true));
        final HashSet<w5.c_2.b_2> _foreignKeysAppSessions = new HashSet<w5.c_2.b_2>(1);
        // Arguments mirror ON DELETE CASCADE and ON UPDATE NO ACTION, mapping screen_session_id to
        // screen_sessions.id.
        _foreignKeysAppSessions.add(new w5.c_2.b_2("screen_sessions", "CASCADE", "NO ACTION", Arrays.asList("screen_session_id"), Arrays.asList("id")));
        final HashSet _indicesAppSessions = new HashSet(0);
        final w5.c_2 _infoAppSessions = new w5.c_2("app_sessions", _columnsAppSessions, _foreignKeysAppSessions, _indicesAppSessions);
        final w5.c_2 _existingAppSessions = w5.c_2.a(db, "app_sessions");
        if (!_infoAppSessions.equals(_existingAppSessions)) {
          return new t_2.b_2("app_sessions(app.ijp.screen_on_time.not_in_use.AppSession).\n"
                  + " Expected:\n" + _infoAppSessions + "\n"
                  + " Found:\n" + _existingAppSessions, false);
        }
        final HashMap<String, w5.c_2.a_2> _columnsBatteryLevel = new HashMap<String, w5.c_2.a_2>(5);
        _columnsBatteryLevel.put("id", new w5.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsBatteryLevel.put("date", new w5.c_2.a_2(0, 1, "date", "TEXT", "null", false));
        _columnsBatteryLevel.put("time_of_register", new w5.c_2.a_2(0, 1, "time_of_register", "INTEGER", "0", true));
        _columnsBatteryLevel.put("level", new w5.c_2.a_2(0, 1, "level", "INTEGER", "0", true));
        // The quotes are part of the expected default, matching 'CHARGING' in the DDL.
        _columnsBatteryLevel.put("mode", new w5.c_2.a_2(0, 1, "mode", "TEXT", "'CHARGING'", true));
        final HashSet<w5.c_2.b_2> _foreignKeysBatteryLevel = new HashSet<w5.c_2.b_2>(0);
        final HashSet _indicesBatteryLevel = new HashSet(0);
        final w5.c_2 _infoBatteryLevel = new w5.c_2("battery_level", _columnsBatteryLevel, _foreignKeysBatteryLevel, _indicesBatteryLevel);
        final w5.c_2 _existingBatteryLevel = w5.c_2.a(db, "battery_level");
        if (!_infoBatteryLevel.equals(_existingBatteryLevel)) {
          return new t_2.b_2("battery_level(app.ijp.screen_on_time.data_layer.model.BatteryLevel).\n"
                  + " Expected:\n" + _infoBatteryLevel + "\n"
                  + " Found:\n" + _existingBatteryLevel, false);
        }
        return new t_2.b_2(null, true);
      }
    }, "5b471ac44b2eb0d3806c8ded527b72d9", "807347f2833a177506c0015a24668428");
    final y5.c_2.b_2.a_2 _sqliteConfigBuilder = y5.c_2.b_2.a(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.c = _openCallback;
    final y5.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    // The helper comes from the factory in config.c, so the open callback above drives create,
    // open and validation.
    final y5.c_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every created table is listed. A table left out here would not raise change notifications
    // for observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "screen_sessions","app_sessions","battery_level");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO uses type converters.
    _typeConvertersMap.put(ScreenSessionDao.class, Collections.emptyList());
    _typeConvertersMap.put(BatteryLevelDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> h() {
    // No auto-migration specs exist, matching the empty list in f.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    final List<v5.a_2> _autoMigrations = Arrays.asList(new v5.a_2[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the volatile read skips the lock once set, and locking on this
   * guarantees a single DAO per database.
   */
  @Override
  public final ScreenSessionDao getScreenSessionDao() {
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
    // Same double-checked pattern as getScreenSessionDao.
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
