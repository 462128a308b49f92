/*
 * Room database implementation with a single remote_config table. createOpenHelper wires in a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema at version 2, then
 * passes the configuration to the configured SQLite helper factory. The invalidation tracker
 * observes the same table, clearAllTables empties it, and remoteConfigDao lazily creates one DAO
 * that all callers share. Listeners in mCallbacks are notified on create, open and destructive
 * migration.
 */
package com.welravel.fbscore.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SSCDatabase_Impl extends SSCDatabase {
  /**
   * Volatile, so that the unsynchronized null check in remoteConfigDao sees a fully constructed
   * DAO published by another thread.
   */
  public volatile RemoteConfigDao_Impl _remoteConfigDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to Delegate is the schema version. The two strings after the delegate are the
    // identity hash and the legacy identity hash that Room compares with the stored hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match onValidateSchema: id and editorial are NOT NULL, the other
        // columns are nullable, and id is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_config` (`id` INTEGER NOT NULL, `adverts` TEXT, `competitions` TEXT, `editorial` TEXT NOT NULL, `teams` TEXT, `mediaAdTags` TEXT, `force_update_active` INTEGER, `force_update_min_version_code` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash, which must equal the first string passed to RoomOpenHelper,
        // because Room checks this row when it opens the database later.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f9c563c4bd99474e0d543b0153b67e6')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped. room_master_table stays, and INSERT OR REPLACE in
        // createAllTables overwrites its row when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `remote_config`");
        final List<? extends RoomDatabase.Callback> _callbacks = SSCDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = SSCDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both of them see the open database.
        SSCDatabase_Impl.this.mDatabase = _db;
        SSCDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = SSCDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs after migrations to drop any FTS content-sync triggers left in the database;
        // pre-migration needs no work.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape. Each Column takes a name, a type, a not-null flag and a
        // primary-key position, so id is key column 1 and 0 marks non-key columns.
        final HashMap<String, TableInfo.Column> _columnsRemoteConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsRemoteConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfig.put("adverts", new TableInfo.Column("adverts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfig.put("competitions", new TableInfo.Column("competitions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfig.put("editorial", new TableInfo.Column("editorial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfig.put("teams", new TableInfo.Column("teams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfig.put("mediaAdTags", new TableInfo.Column("mediaAdTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfig.put("force_update_active", new TableInfo.Column("force_update_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfig.put("force_update_min_version_code", new TableInfo.Column("force_update_min_version_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysRemoteConfig = new HashSet(0);
        final HashSet _indicesRemoteConfig = new HashSet(0);
        final TableInfo _infoRemoteConfig = new TableInfo("remote_config", _columnsRemoteConfig, _foreignKeysRemoteConfig, _indicesRemoteConfig);
        // Reads the real table from the file. Any difference in columns, foreign keys or indices
        // fails validation, and the message shows both shapes.
        final TableInfo _existingRemoteConfig = TableInfo.read(_db, "remote_config");
        if (!_infoRemoteConfig.equals(_existingRemoteConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_config(com.welravel.fbscore.data.local.entities.DbRemoteConfig).\n"
                  + " Expected:\n" + _infoRemoteConfig + "\n"
                  + " Found:\n" + _existingRemoteConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f9c563c4bd99474e0d543b0153b67e6", "5787130e82cabbc4433a828aa95d6093");
    // The helper receives the context, the database name and the open callback above. The helper
    // factory from the configuration decides which implementation is used.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only remote_config is observed, since there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "remote_config");
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(RemoteConfigDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in the finally block commits the delete only if setTransactionSuccessful
      // was reached, and otherwise rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `remote_config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the log into the main file, and VACUUM then reclaims freed
      // pages. VACUUM is skipped while an outer transaction is open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final RemoteConfigDao remoteConfigDao() {
    // Double-checked locking: the fast path skips synchronization once the DAO exists, and the
    // second check inside the lock stops two threads from each building one.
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
