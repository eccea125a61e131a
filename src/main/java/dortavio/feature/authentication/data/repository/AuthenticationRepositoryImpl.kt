/*
 * Authentication data operations are built on two remote API instances, a local DAO, a password
 * cipher and the session objects. Each remote call goes through safeApiCall, and its Result
 * becomes a ResultState. A captured exception becomes Failure with that error; otherwise the
 * response body decides the outcome. Login and registration write the returned tokens and user
 * details through the DAO, and login also hands the tokens to the auth handler. Token refresh
 * replaces only the stored tokens, and the exposed user flow is read from the same DAO stream.
 */
package dortavio.feature.authentication.data.repository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.model.Country
import dortavio.core.common.model.TokensInfo
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.data.local.cipher.Cipher
import dortavio.feature.authentication.data.local.dao.AuthenticationDao
import dortavio.feature.authentication.data.mappers.toDomain
import dortavio.feature.authentication.data.mappers.toEntity
import dortavio.feature.authentication.data.mappers.toRequest
import dortavio.feature.authentication.data.remote.AuthenticationApi
import dortavio.feature.authentication.domain.model.Email
import dortavio.feature.authentication.domain.model.RefreshToken
import dortavio.feature.authentication.domain.model.UserInfo
import dortavio.feature.authentication.domain.model.UserLogin
import dortavio.feature.authentication.domain.model.UserRegister
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

class AuthenticationRepositoryImpl @Inject constructor(
    private val authDao: AuthenticationDao,
    private val cipher: Cipher,
    @Named("base_api") private val authApi: AuthenticationApi,
    @Named("super_admin_api") private val authAdminApi: AuthenticationApi,
    private val authSession: UserAuthSession,
    authHandler: AuthHandler,
) : BaseRepository(authHandler), AuthenticationRepository {

    /**
     * Maps each stored entity to its domain form and emits null while no user is stored.
     */
    override val fetchAuthenticationUserInfo: Flow<UserInfo?> =
        authDao.fetchUserInfoService().map { it?.toDomain() }

    override suspend fun getCountriesList(): ResultState<List<Country>> {
        // Countries are fetched with the super-admin API instance, not the base one.
        val result = safeApiCall { authAdminApi.getCountries() }
        return result
            .exceptionOrNull()
            ?.let { error -> ResultState.Failure(error) }
            ?: run {
                // A null or empty list becomes Failure(FailureType.Unknown), so callers never
                // receive an empty success. Otherwise the list is sorted by sortWeight and then by
                // name: weights 0 "Spain", 0 "France" and 1 "Andorra" give France, Spain, Andorra.
                result
                    .getOrNull()
                    ?.takeIf { it.isNotEmpty() }
                    ?.run {
                        ResultState.Success(
                            data = this.toDomain()
                                .sortedWith(compareBy({ it.sortWeight }, { it.name }))
                        )
                    }
                    ?: run { ResultState.Failure(FailureType.Unknown) }
            }
    }

    override suspend fun loginUser(user: UserLogin): ResultState<UserInfo?> {
        val result = safeApiCall { authApi.loginUser(user.toRequest()) }
        result.exceptionOrNull()?.let { error ->
            return ResultState.Failure(error)
        }
        // A successful call with no body returns Success(null) before the password is stored or
        // anything is written locally.
        val response = result.getOrNull() ?: return ResultState.Success(null)
        // The password is stored before the DAO writes, so it is kept even if a later step throws.
        cipher.encryptAndSaveUserPassword(user.password)
        // The stored user is read before saving, so a first login or a login by another account
        // stores a full entity while a later login by the same account only replaces its tokens.
        val old = authDao.fetchUserInfoService().first()
        if (old == null || old.email != user.email) {
            // Another account's row is removed first, so only the newly signed-in user stays
            // stored.
            if (old != null) authDao.deleteUserInfo()
            authDao.saveUserInfo(response.toEntity(email = user.email, isFirstLogin = false))
        } else {
            authDao.updateOrSaveUserInfo(
                userTokensInfo = TokensInfo(
                    accessToken = response.accessToken,
                    jwtToken = response.jwtToken,
                    refreshToken = response.refreshToken,
                ),
                email = old.email,
            )
        }
        // The app's session starts with the issued tokens; the emergency refresh that follows a
        // sign-in is made with it.
        authHandler.saveUserInformation(
            TokensInfo(accessToken = response.accessToken, jwtToken = response.jwtToken, refreshToken = response.refreshToken),
            user.email
        )
        // The first-login flag is taken from the user stored before this login
        val local = authDao.fetchUserInfoService().first()?.copy(isFirstLogin = old?.isFirstLogin == true)
        // If no row can be read back, the result is Success(null) even though the tokens were
        // already handed to the auth handler.
        return ResultState.Success(local?.toDomain())
    }

    override suspend fun registerUser(newUserInfo: UserRegister): ResultState<Unit> {
        val result = safeApiCall { authApi.registerUser(newUserInfo.toRequest()) }
        result.exceptionOrNull()?.let { error ->
            return ResultState.Failure(error)
        }
        // As with login, an empty body is treated as success and leaves local storage untouched.
        val response = result.getOrNull() ?: return ResultState.Success(Unit)
        // Any stored user is always deleted before the new registration is saved, whether or not
        // it is the same account.
        authDao.deleteUserInfo()
        authDao.saveUserInfo(
            response.toEntity(
                firstName = newUserInfo.firstName,
                countryID = newUserInfo.country.id,
                isMarketingOptionEnabled = newUserInfo.marketingOptIn,
            ),
        )
        return ResultState.Success(Unit)
    }

    override suspend fun sendActivationEmailAgain(email: Email): ResultState<Unit> {
        // Only the error matters here; any non-failing call, with or without a body, gives
        // Success(Unit).
        return safeApiCall { authApi.resendActivation(email.toRequest()) }
            .exceptionOrNull()
            ?.let { ResultState.Failure(it) }
            ?: ResultState.Success(Unit)
    }

    /**
     * Follows the same pattern as the activation resend, calling the forget-password endpoint.
     */
    override suspend fun resetPassword(email: Email): ResultState<Unit> {
        return safeApiCall { authApi.forgetPassword(email.toRequest()) }
            .exceptionOrNull()
            ?.let { ResultState.Failure(it) }
            ?: ResultState.Success(Unit)
    }

    override suspend fun tokenRefresh(refreshToken: RefreshToken): ResultState<TokensInfo> {
        val result = safeApiCall { authApi.tokenRefresh(refreshToken.toRequest()) }
        result.exceptionOrNull()?.let { error ->
            return ResultState.Failure(error)
        }
        // Unlike login, a missing body here is a failure, because callers need the new tokens.
        val tokens = result.getOrNull()?.toDomain() ?: return ResultState.Failure(FailureType.Unknown)
        // The tokens are stored under the email carried by the refresh token, not under the
        // current session's account.
        authDao.updateOrSaveUserInfo(tokens, refreshToken.email)
        return ResultState.Success(tokens)
    }

    override suspend fun clearFcmToken(): ResultState<Unit> {
        if (!authSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }
        // The cast relies on the isLoggedIn check above meaning the current auth is
        // UserAuth.Authenticated.
        val authenticated = authSession.currentAuth.value as UserAuth.Authenticated
        // The JWT from the session is passed to the super-admin API instance to clear the token.
        return safeApiCall { authAdminApi.clearFcmToken(authenticated.jwtToken) }
            .exceptionOrNull()
            ?.let { ResultState.Failure(it) }
            ?: ResultState.Success(Unit)
    }
}
