/*
 * Coordinates authentication between remote calls and one locally stored auth record. Each network
 * call runs through safeApiCall, and its outcome is folded into Result2 success or failure.
 * Registration replaces the stored record, leaving the tokens empty and isFirstLogin true. Login
 * then inserts the record or updates its tokens, and refresh updates the tokens of the record with
 * the given email. Observers read the record through getAuthenticationUserInfo as a mapped Flow.
 */
package dortavio.feature.authentication.data.repository

import androidx.core.content.edit

import app.network.auth.AuthApi
import com.gardatec.dortavio.utility.SessionLogoutManager
import app.security.CipherStore
import app.auth.db.AuthInfoDao
import app.mapui.data.Country
import app.mapui.data.TokensInfo
import mapper.toAuthModel
import auth.EmailRequest
import auth.RefreshTokenRequest
import auth.UserInfo
import auth.UserLogin
import auth.UserRegister
import repository.AuthRepository
import event.Result2
import app.auth.AuthStateHolder
import app.auth.Authenticated
import app.auth.Logoutable
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import dortavio.core.common.base.UnknownErrorException
import dortavio.feature.authentication.data.local.model.AuthInfoEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AuthRepositoryImpl(
    private val authDao: AuthInfoDao,
    private val cipher: CipherStore,
    private val authApi: AuthApi,
    private val authAdminApi: AuthApi,
    private val authSession: AuthStateHolder,
    authHandler: Logoutable,
) : SafeApiCaller(authHandler), AuthRepository {

    /**
     * Built once at construction and shared by every caller of getAuthenticationUserInfo; a
     * missing record maps to null.
     */
    private val fetchAuthenticationUserInfo =
        authDao.observeAll()
            .map { it?.toAuthModel() }

    override suspend fun logout(): Result2<Unit> {
        // Without this check, the cast below would throw on an unauthenticated session.
        if (!authSession.isAuthenticated) {
            return Result2.Failure(NotAuthenticatedException)
        }
        val auth = authSession.getCurrentAuth() as Authenticated

        // Only the remote FCM token is cleared here; neither the local record nor authSession is
        // touched.
        return safeApiCall {
            authAdminApi.clearFcmToken(auth.jwtToken)
            Unit
        }
            .fold(
                onSuccess = { Result2.Success(Unit) },
                onFailure = { Result2.Failure(it) }
            )
    }

    override suspend fun fetchSortedProfiles(): Result2<List<Country>> {
        val countriesResponse = safeApiCall { authAdminApi.getAllCountries() }
            .getOrElse { return Result2.Failure(it) }
        // A null or empty country list is reported as a failure rather than as an empty success.
        if (countriesResponse.isNullOrEmpty()) {
            return Result2.Failure(UnknownErrorException)
        }

        val countryList = countriesResponse.map {
            Country(
                id = it.id,
                name = it.name,
                phonePrefix = it.phonePrefix,
                flag = it.flag
            )
        }

        // Sorts by id, and name only breaks ties between equal ids.
        val sortedProfiles = countryList.sortedWith(
            compareBy(
                { it.id },
                { it.name }
            )
        )

        return Result2.Success(sortedProfiles)
    }

    override fun getAuthenticationUserInfo(): Flow<UserInfo?> = fetchAuthenticationUserInfo

    override suspend fun login(userLogin: UserLogin): Result2<UserInfo?> {
        // A null response body yields Success(null) and writes nothing locally.
        val httpResponse = safeApiCall { authApi.login(userLogin) }
            .getOrElse { return Result2.Failure(it) }
            ?: return Result2.Success(null)
        val authHandler = authHandler as SessionLogoutManager
        // A non-numeric wizard status, such as "abc", falls back to 0; "2" gives 2.
        authHandler.setOnBoradRun(
            httpResponse.wizardStatus.value.toIntOrNull() ?: 0)

        cipher.preferences?.edit {
            putString("signUserPassword", userLogin.password)
        }
        // Read before the write, so the isFirstLogin flag from before this login is kept for the
        // result.
        val currentAuthInfo = authDao.observeAll().first()
        if (currentAuthInfo == null) {
            // first time register
            val userAuthInfo = AuthInfoEntity(
                email = userLogin.email,
                userId = null,
                country = httpResponse.countryId,
                firstName = null,
                marketing = false,
                access = httpResponse.accessToken,
                refresh = httpResponse.refreshToken,
                jwt = httpResponse.JwtToken,
                isFirstLogin = false,
            )
            authDao.insert(userAuthInfo)
        } else {
            // update the tokens of the stored user
            val tokens = TokensInfo(
                httpResponse.accessToken,
                httpResponse.refreshToken,
                httpResponse.JwtToken
            )
            authDao.updateSession(tokens, currentAuthInfo.email)
        }
        // Re-reads the stored record and copies in the earlier isFirstLogin value. With no prior
        // record, the value is false. A record saved by createAuthInfo reports true on its first
        // login.
        val currentAuth = authDao.observeAll().first()?.copy(
            isFirstLogin = currentAuthInfo?.isFirstLogin ?: false
        )
        return Result2.Success(currentAuth?.toAuthModel())
    }

    override suspend fun createAuthInfo(userRegister: UserRegister): Result2<Unit> {
        // A null body counts as success, but the local record is then left untouched.
        val httpResponse = safeApiCall { authApi.updateUserInfo(userRegister) }
            .getOrElse { return Result2.Failure(it) }
            ?: return Result2.Success(Unit)

        // Cleared first so the newly registered user's record is the only one stored; its tokens
        // remain null until login.
        authDao.clearAll()
        val userAuthInfo = AuthInfoEntity(
            email = httpResponse.email,
            userId = httpResponse.userId,
            country = userRegister.country.id,
            firstName = userRegister.firstName,
            marketing = userRegister.marketingOptIn,
            access = null,
            refresh = null,
            jwt = null,
            isFirstLogin = true,
        )
        authDao.insert(userAuthInfo)
        return Result2.Success(Unit)
    }

    /**
     * @param emailRequest request to confirm by code that was sent to user's inbox
     * */
    override suspend fun emailVerify(emailRequest: EmailRequest): Result2<Unit> {
        // Posts the code from the user's inbox to emailCheck. The success value is discarded and
        // only failure matters.
        return safeApiCall { authApi.emailCheck(emailRequest) }
            .fold(
                onSuccess = { Result2.Success(Unit) },
                onFailure = { Result2.Failure(it) }
            )
    }

    override suspend fun resendCode(emailRequest: EmailRequest): Result2<Unit> {
        // Despite the name mismatch, resending calls emailVerify on the API.
        return safeApiCall { authApi.emailVerify(emailRequest) }
            .fold(
                onSuccess = { Result2.Success(Unit) },
                onFailure = { Result2.Failure(it) }
            )
    }

    override suspend fun refreshAuthInfo(refreshRequest: RefreshTokenRequest): Result2<TokensInfo> {
        val httpResponse = safeApiCall { authApi.refreshToken(refreshRequest) }
            .getOrElse { return Result2.Failure(it) }
            ?: return Result2.Failure(UnknownErrorException)

        // Missing tokens are stored and returned as empty strings, not null.
        val tokens = TokensInfo(
            httpResponse.accessToken ?: "",
            httpResponse.refreshToken ?: "",
            httpResponse.JwtToken ?: ""
        )
        // The record is matched by the email in the request, so the refreshed tokens go to that
        // user's row.
        authDao.updateSession(tokens, refreshRequest.email)
        return Result2.Success(tokens)
    }
}
