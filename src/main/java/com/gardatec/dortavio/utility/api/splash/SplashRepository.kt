package com.gardatec.dortavio.utility.api.splash

import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.AuthHandler
import app.mapui.data.Country
import app.model.UserDataResponse as CountryListResponse
import event.ApiResponse
import event.Failure
import event.Result2
import event.Success
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import dortavio.core.common.base.UnknownErrorException
import dortavio.core.common.network.errors.DefaultStatus

/**
 * Repository for launch-time data loaded from the remote API.
 * @constructor Builds the object with required dependencies or loaders.
 * @param userAuthSession Stores authentication state for the current session.
 * @param splashScreenApi Provides API access for Splash Screen service calls.
 * @param authHandler Handles authentication failures and user logout operations.
 */
open class SplashRepository(
    private val userAuthSession: UserAuthSession,
    private val splashScreenApi: SplashScreenApi,
    authHandler: AuthHandler,

    ) : SafeApiCaller(authHandler), SplashService {

    /**
     * Loads the user's vehicle list through safeApiCall.
     * @return Success wrapping the response, Failure(NotAuthenticatedException) when no user is signed in,
     * otherwise Failure with the call's error, or UnknownErrorException when no data came back
     */

    suspend fun loadSplashData(): Result2<CountryListResponse> {
        val authenticated = userAuthSession

        return if (authenticated.isLoggedIn()) {
            // This cast assumes isLoggedIn() is true only when the session holds an Authenticated.
            // Any other state throws ClassCastException.
            val authData = authenticated.currentAuth.value as UserAuth.Authenticated

            // getVehicleList returns a bare response, so it is wrapped as SUCCESS to pass through
            // safeApiCall.
            val remote = safeApiCall {
                ApiResponse<CountryListResponse>().apply {
                    status = DefaultStatus.SUCCESS
                    data = splashScreenApi.getVehicleList(authData.jwtToken)
                }
            }

            // An error wins over any data that came back.
            val error = remote.exceptionOrNull()
            if (error != null) {
                Failure(error)
            } else {
                // Null data with no error becomes UnknownErrorException.
                remote.getOrNull()?.let {
                    Success(it)
                } ?: Failure(UnknownErrorException)
            }

        } else {

            Failure(NotAuthenticatedException)

        }


    }

    /**
     * This call is not wrapped in safeApiCall and sends no token, so its exceptions reach the
     * caller.
     */
    suspend fun fetchCountries(): ApiResponse<List<Country>> {
        return splashScreenApi.getCountries()
    }
}
