/*
 * Reads and writes the AUTH_INFO table over a connection-based Room database. It offers one
 * insert, one observed single-row read, a token update keyed by email and a delete of every row.
 * Writes run through performSuspending as non-read-only transactions. The read is a Flow that
 * re-runs its query whenever AUTH_INFO changes. Each prepared statement is closed in a finally
 * block, so a failed step still releases it.
 */
package app.auth.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.db.adapters.EntityInserter
import com.gardatec.dortavio.db.AppDataBase
import kotlinx.coroutines.flow.Flow
import dortavio.feature.authentication.data.local.dao.AuthenticationDao
import dortavio.feature.authentication.data.local.model.AuthInfoEntity

@Suppress("UNCHECKED_CAST")
public class AuthInfoDaoImpl(__db: AppDataBase) : AuthenticationDao() {
  private val __db: RoomDatabase = __db

  /**
   * Insert adapter from EntityInserter, cast to the entity type; this unchecked cast is what the
   * class-level suppression covers.
   */
  private val __insertAdapterOfAuthInfoEntity: EntityInsertAdapter<AuthInfoEntity> = EntityInserter(4) as EntityInsertAdapter<AuthInfoEntity>

  public override suspend fun saveUserInfoService(authInfoEntity: AuthInfoEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfAuthInfoEntity.insert(_connection, authInfoEntity)
  }

  public override fun fetchUserInfoService(): Flow<AuthInfoEntity?> =
      createFlow(__db, true, arrayOf("AUTH_INFO")) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM AUTH_INFO LIMIT 1")
        try {
          // An empty table emits null instead of throwing, so observers see null after
          // deleteAllUserInfo.
          if (!_stmt.step()) return@createFlow null
          // Columns are found by name, so table column order does not matter, but a missing column
          // throws. SQL NULL becomes Kotlin null.
          fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
          fun long(name: String): Long = _stmt.getLong(getColumnIndexOrThrow(_stmt, name))
          // Flags stored as integers read as true for any nonzero value. A row whose email is NULL
          // throws at the !! check.
          AuthInfoEntity(text("email")!!, text("user_id"), long("country_id").toInt(), text("first_name"),
              long("marketing_opt_in") != 0L, text("access_token"), text("jwt_token"), text("refresh_token"),
              long("firstLogin") != 0L)
        } finally {
          _stmt.close()
        }
      }

  /**
   * Only rows whose email matches are changed. If none match, the statement still completes and
   * nothing reports it. isFirstLogin is bound as 1 or 0, matching the read side.
   */
  public override suspend fun updateUserTokens(access_token: String, refresh_token: String, jwt_token: String, email: String, isFirstLogin: Boolean): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("UPDATE AUTH_INFO SET access_token =?, refresh_token =?, jwt_token=?, firstLogin =? where email =?")
        try {
          _stmt.bindText(1, access_token)
          _stmt.bindText(2, refresh_token)
          _stmt.bindText(3, jwt_token)
          _stmt.bindLong(4, if (isFirstLogin) 1L else 0L)
          _stmt.bindText(5, email)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * Removes every row, after which the observed flow emits null.
   */
  public override suspend fun deleteAllUserInfo(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt = _connection.prepare("DELETE FROM AUTH_INFO")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
