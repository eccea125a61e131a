package dortavio.feature.authentication.data.remote.authenticator

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Provider
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.base.OtherDeviceLoginException
import dortavio.core.common.model.LogoutType
import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.model.RefreshToken
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

/**
 * Authenticator for handling Token refresh, automatically called when an API call responds with HttpURLConnection.HTTP_UNAUTHORIZED (401)
 *
 * Steps:
 * 1. Check for existing token info locally
 * 2. If no existing token info aka initial launch, return null
 * 3. Call backend refresh token endpoint; the repository updates the stored session
 * 4. Continue with original request using the new token
 * 5. If the refresh did not succeed, log out via the auth handler and return null
 */
class TokenAuthenticator(
    private val authHandler: AuthHandler,
    private val authRepoProvider: Provider<AuthenticationRepository>
) : Authenticator {
    private val refreshMutex = Mutex()
    private var lastRefreshToken: String? = null
    private var lastJwtToken: String? = null
    /**
     * OkHttp calls this on a 401. Returning a request retries the call with it; returning null
     * gives up, so the 401 reaches the caller. runBlocking holds the OkHttp thread until the
     * refresh finishes.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking { refreshMutex.withLock {
            var logoutType = LogoutType.NORMAL
            val authRepo = authRepoProvider.get()
            // Step 1
            val existingToken =
                authRepo.fetchAuthenticationUserInfo.first()
                    ?: // Step 2
                    return@runBlocking null
            // If the session was already refreshed while this request was in flight, retry with that token.
            val sentToken = response.request.headers["Authorization"]
            val cachedJwt = lastJwtToken
            if (cachedJwt != null && existingToken.refreshToken.toString() == lastRefreshToken && sentToken?.endsWith(cachedJwt) != true) {
                val sentAsBearer = sentToken?.startsWith("Bearer") == true
                return@runBlocking response.request.newBuilder()
                    .header("Authorization", if (sentAsBearer) "Bearer $cachedJwt" else cachedJwt).build()
            }
            val refreshToken =
                RefreshToken(
                    email = existingToken.email.toString(),
                    refreshToken = existingToken.refreshToken.toString()
                )
            // Step 3
            val refreshTokenResponse = authRepo.tokenRefresh(refreshToken)
            val newRequest =
                when (refreshTokenResponse) {
                    is ResultState.Failure -> {
                        // Only OtherDeviceLoginException turns the logout into SESSION_EXPIRED.
                        // Every other failure logs out as NORMAL.
                        when (refreshTokenResponse.error) {
                            is OtherDeviceLoginException -> {
                                logoutType = LogoutType.SESSION_EXPIRED
                            }
                        }
                        null
                    }
                    is ResultState.Success -> {
                        val tokenData = refreshTokenResponse.data
                        // All three tokens must be non-blank. If any one is blank, the refresh
                        // counts as failed and the user is logged out.
                        if (tokenData.jwtToken.isNotBlank() && tokenData.refreshToken.isNotBlank() && tokenData.accessToken.isNotBlank()) {
                            // tokenRefresh has already stored the new tokens for this email.
                            lastRefreshToken = tokenData.refreshToken
                            lastJwtToken = tokenData.jwtToken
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

                    ResultState.Loading -> null
                }
            // Step 5
            if (newRequest == null) {
                authHandler.logout(logoutType)
            }
            // When this is null, logout has already run and OkHttp does not retry.
            newRequest
        } }
    }
}
