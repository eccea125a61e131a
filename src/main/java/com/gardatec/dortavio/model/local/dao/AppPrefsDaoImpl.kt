package com.gardatec.dortavio.model.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.gardatec.dortavio.db.AppDataBase
import com.gardatec.dortavio.model.local.AppPrefsEntity

class AppPrefsDaoImpl(
  __db: AppDataBase,
) : AppPrefsDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfAppPrefsEntity: EntityInsertAdapter<AppPrefsEntity> = object :
      EntityInsertAdapter<AppPrefsEntity>() {
    // On a key conflict SQLite deletes the old row and writes the new one, so saving an existing
    // key again overwrites its value.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `prefs` (`key`,`value`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AppPrefsEntity) {
      statement.bindText(1, entity.key)
      statement.bindText(2, entity.value)
    }
  }

  /**
   * Runs on a writable connection inside a transaction.
   */
  public override suspend fun insertAppPrefs(pref: AppPrefsEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfAppPrefsEntity.insert(_connection, pref)
  }

  public override suspend fun getPrefByKey(key: String): String? {
    val _sql: String = "SELECT value FROM prefs WHERE `key` = ? LIMIT 1"
    // Read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        val _result: String?
        if (_stmt.step()) {
          // A stored NULL and a missing key both return null, so callers cannot tell the two
          // apart.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAppPrefs(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM prefs"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }
}
