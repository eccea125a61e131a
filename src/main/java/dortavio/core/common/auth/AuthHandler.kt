package dortavio.core.common.auth

import app.auth.Logoutable
import kotlinx.coroutines.flow.Flow
import dortavio.core.common.model.LogoutType
import dortavio.core.common.model.TokensInfo

interface AuthHandler : Logoutable {
  fun getFirebaseToken(): Flow<String>
  fun saveAppId(appId: String)
  fun saveUserInformation(tokensInfo: TokensInfo, email: String)
  suspend fun clearLogout()
  /**
   * logoutNormally() logs out with LogoutType.NORMAL; clearLogout is the only suspending member.
   */
  override fun logout(logoutType: LogoutType)
  fun initSession()
}
