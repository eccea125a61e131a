/*
 * Stores and reads rows of the app_prefs table through a Room database. insert goes through a
 * shared insert adapter that binds each entity field to its placeholder. getAppPrefsByUserId reads
 * one row back into an AppPrefsEntity, and deleteAll empties the table. Each method opens its own
 * connection scope through performSuspending, so calls need no set order. The Boolean, Int and
 * user fields are converted on the way in and converted back on the way out.
 */
package com.gardatec.dortavio.model.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.gardatec.dortavio.db.GsonConverters
import com.gardatec.dortavio.db.AppDataBase
import com.gardatec.dortavio.model.local.AppPrefsEntity

class AppPrefsDaoImpl(
  __db: AppDataBase,
) : AppPrefsDao {
  /**
   * Typed as the base RoomDatabase because that is what performSuspending and the insert adapter
   * work against; it is the same AppDataBase object passed in.
   */
  private val __db: RoomDatabase = __db

  /**
   * Built once per DAO and reused by every insert call: createQuery supplies the SQL, and bind
   * fills its seven placeholders in the column order of that SQL.
   */
  private val __insertAdapterOfAppPrefsEntity: EntityInsertAdapter<AppPrefsEntity> = object :
      EntityInsertAdapter<AppPrefsEntity>() {
    // On a key conflict SQLite deletes the old row and writes the new one, so saving the same
    // user_id again overwrites the whole row.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `app_prefs` (`user_id`,`subscription_warning_status`,`cognito_id`,`user`,`is_onboard_run`,`default_camera_address`,`app_id`) VALUES (?,?,?,?,?,?,?)"

    // Placeholders are 1-based: index 1 is user_id and index 7 is app_id. Each nullable field
    // binds SQL NULL when null, so the column reads back as null rather than as some default.
    protected override fun bind(statement: SQLiteStatement, entity: AppPrefsEntity) {
      statement.bindText(1, entity.userId)
      val _tmpSubscriptionWarningStatus: Boolean? = entity.subscriptionWarningStatus
      if (_tmpSubscriptionWarningStatus == null) {
        statement.bindNull(2)
      } else {
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL, so all three states survive a round trip.
        statement.bindLong(2, if (_tmpSubscriptionWarningStatus) 1L else 0L)
      }
      val _tmpCognitoId: String? = entity.cognitoId
      if (_tmpCognitoId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpCognitoId)
      }
      // The user is kept as JSON text through GsonConverters.
      val _tmpUser: String? = GsonConverters.toJson(entity.user)
      // A null result from the converter is stored as NULL, and the read path hands that NULL back
      // to fromJson.
      if (_tmpUser == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpUser)
      }
      val _tmpIsOnBoardRun: Int? = entity.isOnBoardRun
      if (_tmpIsOnBoardRun == null) {
        statement.bindNull(5)
      } else {
        // The Int widens to Long for binding. The read side narrows it back with toInt, which
        // returns the same value for anything written here.
        statement.bindLong(5, _tmpIsOnBoardRun.toLong())
      }
      val _tmpDefaultCameraAddress: String? = entity.defaultCameraAddress
      if (_tmpDefaultCameraAddress == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpDefaultCameraAddress)
      }
      val _tmpAppId: String? = entity.appId
      if (_tmpAppId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpAppId)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (the false, true flags). A row with an
   * existing key is replaced, as the adapter's SQL describes.
   */
  public override suspend fun insert(`value`: AppPrefsEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfAppPrefsEntity.insert(_connection, value)
  }

  public override suspend fun getAppPrefsByUserId(userId: String): AppPrefsEntity? {
    val _sql: String = "SELECT * FROM app_prefs WHERE user_id = ?"
    // Read-only and with no transaction. Columns are looked up by name, so the column order of
    // SELECT * does not matter, and a missing column throws before any row is read.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfSubscriptionWarningStatus: Int = getColumnIndexOrThrow(_stmt, "subscription_warning_status")
        val _columnIndexOfCognitoId: Int = getColumnIndexOrThrow(_stmt, "cognito_id")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfIsOnBoardRun: Int = getColumnIndexOrThrow(_stmt, "is_onboard_run")
        val _columnIndexOfDefaultCameraAddress: Int = getColumnIndexOrThrow(_stmt, "default_camera_address")
        val _columnIndexOfAppId: Int = getColumnIndexOrThrow(_stmt, "app_id")
        val _result: AppPrefsEntity?
        if (_stmt.step()) {
          // step is called once, so only the first matching row is mapped. Any non-zero integer
          // maps to true: a stored 1 gives true and 0 gives false.
          _result = AppPrefsEntity(
            userId = _stmt.getText(_columnIndexOfUserId),
            subscriptionWarningStatus = if (_stmt.isNull(_columnIndexOfSubscriptionWarningStatus)) null
                else _stmt.getLong(_columnIndexOfSubscriptionWarningStatus) != 0L,
            cognitoId = if (_stmt.isNull(_columnIndexOfCognitoId)) null else _stmt.getText(_columnIndexOfCognitoId),
            user = GsonConverters.fromJson(if (_stmt.isNull(_columnIndexOfUser)) null else _stmt.getText(_columnIndexOfUser)),
            isOnBoardRun = if (_stmt.isNull(_columnIndexOfIsOnBoardRun)) null else _stmt.getLong(_columnIndexOfIsOnBoardRun).toInt(),
            defaultCameraAddress = if (_stmt.isNull(_columnIndexOfDefaultCameraAddress)) null
                else _stmt.getText(_columnIndexOfDefaultCameraAddress),
            appId = if (_stmt.isNull(_columnIndexOfAppId)) null else _stmt.getText(_columnIndexOfAppId),
          )
        } else {
          // No row for this user yet.
          _result = null
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when a column lookup or the JSON
        // converter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs one DELETE with no WHERE clause, which removes every row. use closes the statement after
   * its single step.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM app_prefs"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }
}
