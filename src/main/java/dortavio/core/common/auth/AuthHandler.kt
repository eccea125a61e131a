package dortavio.core.common.auth

import kotlinx.coroutines.flow.Flow
import dortavio.core.common.model.LogoutType
import dortavio.core.common.model.TokensInfo

interface AuthHandler {
  fun getFirebaseToken(): Flow<String>
  fun saveAppId(appId: String)
  fun saveUserInformation(tokensInfo: TokensInfo, email: String)
  suspend fun clearLogout()
  /**
   * Callers omitting the argument get LogoutType.NORMAL; clearLogout is the only suspending
   * member.
   */
  fun logout(logoutType: LogoutType = LogoutType.NORMAL)
  fun initSession()
}
