package app.auth.db

import androidx.lifecycle.i
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.db.adapters.EntityInserter
import app.mapui.data.TokensInfo
import com.gardatec.dortavio.db.AppDataBase
import com.gardatec.dortavio.view.screens.fragments.SaveSeenScreensLambda
import com.gardatec.dortavio.viewmodel.setting_new.SettingOptionMapper
import kotlinx.coroutines.flow.Flow
import dortavio.feature.authentication.data.local.model.AuthInfoEntity

/**
 * Needed because casting the block objects to suspend () -> Unit cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
public class AuthInfoDaoImpl(__db: AppDataBase) : AuthInfoDao() {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfAuthInfoEntity: EntityInsertAdapter<AuthInfoEntity> = EntityInserter(4)

  // The public DAO operations run their shared blocks inside a transaction;
  // the numeric argument selects the case inside the shared block class.
  public override suspend fun insert(authInfo: AuthInfoEntity): Unit =
      performInTransactionSuspending(__db, AuthInfoEntityBlock(this, authInfo, 0) as suspend () -> Unit)

  /**
   * Watches the AUTH_INFO table, so each committed write there makes the flow emit again; true
   * runs the read inside a transaction.
   */
  public override fun observeAll(): Flow<List<AuthInfoEntity?>?> =
      createFlow(__db, true, arrayOf("AUTH_INFO"), SettingOptionMapper(27))

  public override suspend fun updateSession(tokenInfo: TokensInfo?, sessionId: String?): Unit =
      performInTransactionSuspending(__db, i(this, 10, tokenInfo, sessionId) as suspend () -> Unit)

  public override suspend fun clearAll(): Unit =
      performInTransactionSuspending(__db, SaveSeenScreensLambda(this, 8) as suspend () -> Unit)

  /**
   * The flags request a writable connection (isReadOnly false) and a transaction (inTransaction
   * true).
   */
  public suspend fun clearAllInternal() = performSuspending(__db, false, true, SettingOptionMapper(28))

  /**
   * Writes on a writable connection inside a transaction, using the single adapter created with
   * this DAO.
   */
  public suspend fun insertInternal(authInfo: AuthInfoEntity): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfAuthInfoEntity.insert(_connection, authInfo)
  }

  /**
   * Runs writable and in a transaction, like the other internal writes; the four values reach the
   * block in this order.
   */
  public suspend fun updateInternal(
      firstValue: String?,
      secondValue: String?,
      thirdValue: String?,
      fourthValue: String?,
  ) = performSuspending(
      __db,
      false,
      true,
      androidx.compose.material3.internal.i(firstValue, secondValue, thirdValue, fourthValue, 3),
  )
}
