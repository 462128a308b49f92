/*
 * Maps the DbRemoteConfig entity to and from the remote_config table through Room. Writes go
 * through an insertion adapter inside a transaction. The adapter turns the list and object fields
 * into JSON strings and flattens the optional force-update object into two columns. Reads build an
 * Rx Single whose callable runs the query on subscription, decodes each JSON column with the
 * matching TypeToken and rebuilds the entity from the first row. Both directions use the one Gson
 * instance in Converters, so stored JSON must stay readable by it.
 */
package com.welravel.fbscore.data.local

import android.database.Cursor
import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welravel.fbscore.data.local.entities.DbConfigAdvert
import com.welravel.fbscore.data.local.entities.DbConfigCompetition
import com.welravel.fbscore.data.local.entities.DbConfigEditorial
import com.welravel.fbscore.data.local.entities.DbConfigForceUpdate
import com.welravel.fbscore.data.local.entities.DbConfigMediaAdTags
import com.welravel.fbscore.data.local.entities.DbConfigTeam
import com.welravel.fbscore.data.local.entities.DbRemoteConfig
import io.reactivex.Single
import java.lang.reflect.Type
import java.util.concurrent.Callable

@Suppress("unchecked_cast") class RemoteConfigDao_Impl(
  private val __db: SSCDatabase_Impl
) : RemoteConfigDao {
  /**
   * Binds one DbRemoteConfig to an INSERT OR REPLACE statement, so a row with an existing id is
   * overwritten instead of failing.
   */
  private val __insertionAdapterOfDbRemoteConfig: EntityInsertionAdapter<DbRemoteConfig>

  /**
   * Shared statement that deletes every remote_config row, built once in init.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__insertionAdapterOfDbRemoteConfig = object : EntityInsertionAdapter<DbRemoteConfig>(__db) {
      // The placeholder order 1 to 8 fixes the indexes that bind uses below.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `remote_config` (`id`,`adverts`,`competitions`,`editorial`,`teams`,`mediaAdTags`,`force_update_active`,`force_update_min_version_code`) VALUES (?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, `value`: DbRemoteConfig) {
        statement.bindLong(1, value.id.toLong())
        // A null list is stored as SQL NULL, not as JSON text, and the read side turns that NULL
        // back into null.
        val _tmp: String? = if (value.adverts == null) null else Converters.gson.toJson(value.adverts)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        val _tmp_1: String? = if (value.competitions == null) null else Converters.gson.toJson(value.competitions)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp_1)
        }
        // Editorial is serialized without a null check, which matches the read side, where a null
        // editorial is rejected.
        val _tmp_2: String? = Converters.gson.toJson(value.editorial)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_2)
        }
        val _tmp_3: String? = if (value.teams == null) null else Converters.gson.toJson(value.teams)
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_3)
        }
        val _tmp_4: String? = if (value.mediaAdTags == null) null else Converters.gson.toJson(value.mediaAdTags)
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_4)
        }
        // The force-update object is flattened into two columns, and both are NULL when it is
        // absent.
        val _tmpForceUpdate: DbConfigForceUpdate? = value.forceUpdate
        if (_tmpForceUpdate != null) {
          val _tmp_5: Int?
          val _tmpActive: Boolean? = _tmpForceUpdate.active
          // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
          // NULL.
          _tmp_5 = if (_tmpActive == null) null else if (_tmpActive) 1 else 0
          if (_tmp_5 == null) {
            statement.bindNull(7)
          } else {
            statement.bindLong(7, _tmp_5.toLong())
          }
          if (_tmpForceUpdate.minVersionCode == null) {
            statement.bindNull(8)
          } else {
            statement.bindString(8, _tmpForceUpdate.minVersionCode)
          }
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM remote_config"
        return _query
      }
    }
  }

  /**
   * The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  override fun insert(config: DbRemoteConfig) {
    // Fails fast when this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfDbRemoteConfig.insert(config)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns a Single that runs the query on each subscription. It succeeds with the mapped row, or
   * fails with EmptyResultSetException when the table is empty.
   */
  override fun getRemoteConfig(): Single<DbRemoteConfig> {
    val _sql: String = "SELECT * FROM remote_config"
    // Pooled query with no bind arguments. It is released in finalize, not after each run, so
    // repeated subscriptions reuse it.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return RxRoom.createSingle(object : Callable<DbRemoteConfig> {
      public override fun call(): DbRemoteConfig {
        // The cursor is closed in finally even when mapping throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so a missing column throws here before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfAdverts: Int = getColumnIndexOrThrow(_cursor, "adverts")
          val _cursorIndexOfCompetitions: Int = getColumnIndexOrThrow(_cursor, "competitions")
          val _cursorIndexOfEditorial: Int = getColumnIndexOrThrow(_cursor, "editorial")
          val _cursorIndexOfTeams: Int = getColumnIndexOrThrow(_cursor, "teams")
          val _cursorIndexOfMediaAdTags: Int = getColumnIndexOrThrow(_cursor, "mediaAdTags")
          val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "force_update_active")
          val _cursorIndexOfMinVersionCode: Int = getColumnIndexOrThrow(_cursor, "force_update_min_version_code")
          val _result: DbRemoteConfig?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpAdverts: List<DbConfigAdvert>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAdverts)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdverts)
            }
            // The TypeToken subclass keeps the list element type. Gson returns null for a null
            // string, so a NULL column yields a null list.
            val _tmpType: Type = ConfigAdvertsTypeToken().type
            _tmpAdverts = Converters.gson.fromJson(_tmp, _tmpType)
            val _tmpCompetitions: List<DbConfigCompetition>?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfCompetitions)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompetitions)
            }
            val _tmpType_1: Type = ConfigCompetitionsTypeToken().type
            _tmpCompetitions = Converters.gson.fromJson(_tmp_1, _tmpType_1)
            val _tmpEditorial: DbConfigEditorial?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfEditorial)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEditorial)
            }
            val _tmpType_2: Type = ConfigEditorialTypeToken().type
            _tmpEditorial = Converters.gson.fromJson(_tmp_2, _tmpType_2)
            // A NULL column or stored JSON null decodes to null here, and the read then stops with
            // IllegalStateException.
            if (_tmpEditorial == null) {
              error("Expected NON-NULL 'com.welravel.fbscore.data.local.entities.DbConfigEditorial', but it was NULL.")
            }
            val _tmpTeams: List<DbConfigTeam>?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfTeams)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTeams)
            }
            val _tmpType_3: Type = ConfigTeamsTypeToken().type
            _tmpTeams = Converters.gson.fromJson(_tmp_3, _tmpType_3)
            val _tmpMediaAdTags: DbConfigMediaAdTags?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfMediaAdTags)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMediaAdTags)
            }
            val _tmpType_4: Type = ConfigMediaAdTagsTypeToken().type
            _tmpMediaAdTags = Converters.gson.fromJson(_tmp_4, _tmpType_4)
            val _tmpForceUpdate: DbConfigForceUpdate?
            if (_cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfMinVersionCode)) {
              _tmpForceUpdate = null
            } else {
              val _tmpActive: Boolean?
              val _tmp_5: Int?
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfActive)
              }
              // Any nonzero integer reads as true, so both 1 and 2 give true.
              _tmpActive = if (_tmp_5 == null) null else _tmp_5 != 0
              val _tmpMinVersionCode: String?
              if (_cursor.isNull(_cursorIndexOfMinVersionCode)) {
                _tmpMinVersionCode = null
              } else {
                _tmpMinVersionCode = _cursor.getString(_cursorIndexOfMinVersionCode)
              }
              _tmpForceUpdate = DbConfigForceUpdate(_tmpActive, _tmpMinVersionCode)
            }
            // Arguments are positional and follow the entity constructor, not the column order,
            // which is why forceUpdate comes third.
            _result = DbRemoteConfig(_tmpId,_tmpAdverts,_tmpForceUpdate,_tmpCompetitions,_tmpEditorial,_tmpTeams,_tmpMediaAdTags)
          } else {
            _result = null
          }
          if (_result == null) {
            // Room's Rx wrapper delivers this exception as an error on the Single instead of a
            // value.
            throw EmptyResultSetException("Query returned empty result set: " + _statement.sql)
          } else {
            return _result
          }
        } finally {
          _cursor.close()
        }
      }

      // The pooled query is returned only when this callable is garbage collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
