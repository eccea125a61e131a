/*
 * Declares the data-access contract for stored authentication records: insert one, observe all
 * through a nullable flow, clear all, and update session tokens.
 */
package app.auth.db

import app.mapui.data.TokensInfo
import kotlinx.coroutines.flow.Flow
import dortavio.feature.authentication.data.local.model.AuthInfoEntity

abstract class AuthInfoDao {
    abstract suspend fun insert(authInfo: AuthInfoEntity)

    abstract fun observeAll(): Flow<List<AuthInfoEntity?>?>?

    abstract suspend fun clearAll()

    abstract suspend fun updateSession(tokenInfo: TokensInfo?, sessionId: String?)

}
