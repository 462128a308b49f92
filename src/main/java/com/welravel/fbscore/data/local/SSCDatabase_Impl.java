package com.welravel.fbscore.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the single remote_config table. Its DAO is built lazily on first request.
 */
public final class SSCDatabase_Impl extends SSCDatabase {
  /**
   * Volatile so that the unlocked read in remoteConfigDao() sees a fully constructed instance.
   */
  public volatile RemoteConfigDao_Impl _remoteConfigDao;

  @Override
  public final SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void a(FrameworkSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo built in g(). Only id and
        // editorial are non-null; the rest are nullable.
        _db.C("CREATE TABLE IF NOT EXISTS `remote_config` (`id` INTEGER NOT NULL, `adverts` TEXT, `competitions` TEXT, `editorial` TEXT NOT NULL, `teams` TEXT, `mediaAdTags` TEXT, `force_update_active` INTEGER, `force_update_min_version_code` TEXT, PRIMARY KEY(`id`))");
        _db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to the helper below. Room refuses to open a
        // file whose stored hash differs.
        _db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f9c563c4bd99474e0d543b0153b67e6')");
      }

      @Override
      public final void b(FrameworkSQLiteDatabase _db) {
        _db.C("DROP TABLE IF EXISTS `remote_config`");
        final List<? extends RoomDatabase.Callback> _callbacks = SSCDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // getClass() only dereferences each callback, so a null entry throws
            // NullPointerException.
            _callback.getClass();
          }
        }
      }

      @Override
      public final void c(FrameworkSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = SSCDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void d(FrameworkSQLiteDatabase _db) {
        // The field is set before k(_db) runs and before any callback receives the database.
        SSCDatabase_Impl.this.a = _db;
        SSCDatabase_Impl.this.k(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = SSCDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.a(_db);
          }
        }
      }

      @Override
      public final void e(FrameworkSQLiteDatabase _db) {
      }

      @Override
      public final void f(FrameworkSQLiteDatabase _db) throws IOException {
        DBUtil.a(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult g(FrameworkSQLiteDatabase _db) throws IOException {
        // A capacity of 8 matches the eight columns created in a().
        final HashMap<String, TableInfo.Column> _columnsRemoteConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsRemoteConfig.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
        _columnsRemoteConfig.put("adverts", new TableInfo.Column(0, 1, "adverts", "TEXT", null, false));
        _columnsRemoteConfig.put("competitions", new TableInfo.Column(0, 1, "competitions", "TEXT", null, false));
        _columnsRemoteConfig.put("editorial", new TableInfo.Column(0, 1, "editorial", "TEXT", null, true));
        _columnsRemoteConfig.put("teams", new TableInfo.Column(0, 1, "teams", "TEXT", null, false));
        _columnsRemoteConfig.put("mediaAdTags", new TableInfo.Column(0, 1, "mediaAdTags", "TEXT", null, false));
        _columnsRemoteConfig.put("force_update_active", new TableInfo.Column(0, 1, "force_update_active", "INTEGER", null, false));
        _columnsRemoteConfig.put("force_update_min_version_code", new TableInfo.Column(0, 1, "force_update_min_version_code", "TEXT", null, false));
        final HashSet _foreignKeysRemoteConfig = new HashSet(0);
        final HashSet _indicesRemoteConfig = new HashSet(0);
        final TableInfo _infoRemoteConfig = new TableInfo("remote_config", _columnsRemoteConfig, _foreignKeysRemoteConfig, _indicesRemoteConfig);
        final TableInfo _existingRemoteConfig = TableInfo.a(_db, "remote_config");
        // Any difference in columns, foreign keys or indices yields a failed result carrying the
        // expected and found descriptions. No repair is attempted here.
        if (!_infoRemoteConfig.equals(_existingRemoteConfig)) {
          return new RoomOpenHelper.ValidationResult("remote_config(com.welravel.fbscore.data.local.entities.DbRemoteConfig).\n"
                  + " Expected:\n" + _infoRemoteConfig + "\n"
                  + " Found:\n" + _existingRemoteConfig, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "0f9c563c4bd99474e0d543b0153b67e6", "5787130e82cabbc4433a828aa95d6093");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.Companion.a(configuration.a);
    _builder.b = configuration.b;
    _builder.c = _openCallback;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.a();
    final SupportSQLiteOpenHelper _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only remote_config is tracked. A table added to the schema must also be listed here to be
    // observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "remote_config");
  }

  @Override
  public final List f(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final Set h() {
    return new HashSet();
  }

  @Override
  public final Map i() {
    final HashMap _typeConvertersMap = new HashMap();
    // RemoteConfigDao is the only key, and it maps to an empty list.
    _typeConvertersMap.put(RemoteConfigDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final RemoteConfigDao remoteConfigDao() {
    // Double-checked locking: the lock is taken only while the DAO is unset, and the recheck
    // inside it ensures a single RemoteConfigDao_Impl.
    if (_remoteConfigDao != null) {
      return _remoteConfigDao;
    } else {
      synchronized(this) {
        if(_remoteConfigDao == null) {
          _remoteConfigDao = new RemoteConfigDao_Impl(this);
        }
        return _remoteConfigDao;
      }
    }
  }
}
