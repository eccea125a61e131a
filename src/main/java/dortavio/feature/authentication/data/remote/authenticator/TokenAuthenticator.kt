package dortavio.feature.authentication.data.remote.authenticator

import app.auth.Logoutable
import app.model.AuthResponse
import auth.RefreshTokenRequest
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.utility.SessionLogoutManager
import event.Failure
import event.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import domain.AuthRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Provider
import dortavio.core.common.base.OtherDeviceLoginException
import dortavio.core.common.model.LogoutType
import dortavio.feature.authentication.data.repository.AuthRepositoryImpl

/**
 * Authenticator for handling Token refresh, automatically called when an API call responds with HttpURLConnection.HTTP_UNAUTHORIZED (401)
 *
 * Steps:
 * 1. Check for existing token info locally
 * 2. If no existing token info aka initial launch, return null
 * 3. Call backend refresh token endpoint and update the stored session
 * 4. Continue with original request using the new token
 * 5. If the refresh did not succeed, log out via the auth handler and return null
 */
class TokenAuthenticator(
    private val authHandler: Logoutable,
    private val authRepoProvider: Provider<AuthRepository>
) : Authenticator {
    /**
     * OkHttp calls this on a 401. Returning a request retries the call with it; returning null
     * gives up, so the 401 reaches the caller. runBlocking holds the OkHttp thread until the
     * refresh finishes.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            var logoutType = LogoutType.NORMAL
            val authRepo: AuthRepositoryImpl =
                authRepoProvider.get() as AuthRepositoryImpl
            // Step 1
            val existingToken =
                authRepo.authenticationUserInfo.first()
                    ?: // Step 2
                    return@runBlocking null
            val refreshToken =
                RefreshTokenRequest(
                    email = existingToken.email.toString(),
                    refreshToken = existingToken.refreshToken.toString()
                )
            // Step 3
            val refreshTokenResponse = authRepo.refreshAuthInfo(refreshToken)
            val newRequest =
                when (refreshTokenResponse) {
                    is Failure -> {
                        // Only OtherDeviceLoginException turns the logout into SESSION_EXPIRED.
                        // Every other failure logs out as NORMAL.
                        when (refreshTokenResponse.error) {
                            is OtherDeviceLoginException -> {
                                logoutType = LogoutType.SESSION_EXPIRED
                            }
                        }
                        null
                    }
                    is Success -> {
                        val tokenData = refreshTokenResponse.data
                        // All three tokens must be non-blank. If any one is blank, the refresh
                        // counts as failed and the user is logged out.
                        if (tokenData.jwtToken.isNotBlank() && tokenData.refreshToken.isNotBlank() && tokenData.accessToken.isNotBlank()) {
                            val authResponse =
                                AuthResponse(
                                    refreshToken = tokenData.refreshToken,
                                    accessToken = tokenData.accessToken,
                                    jwtToken = tokenData.jwtToken,
                                )
                            // The stored session gets the new tokens before the retry is built.
                            val session = AppSession.currentUser
                            session.email = existingToken.email
                            session.jwtToken = authResponse.jwtToken
                            session.accessToken = authResponse.accessToken
                            session.refreshToken = authResponse.refreshToken
                            AppSession.user = session
                            // Step 4
                            val hasBearerTokenFormat = response.request.headers["Authorization"]?.startsWith("Bearer") == true
                            response.request
                                .newBuilder()
                                .header(
                                    "Authorization",
                                    if (hasBearerTokenFormat) "Bearer ${tokenData.jwtToken}" else tokenData.jwtToken
                                ).build()
                        } else {
                            null
                        }
                    }
                }
            // Step 5
            if (newRequest == null) {
                (authHandler as SessionLogoutManager).logout(logoutType)
            }
            // When this is null, logout has already run and OkHttp does not retry.
            newRequest
        }
    }
}
