/*
 * Fetches the signed-in user's vehicle and dash camera data and the country list through
 * SplashScreenApi. The vehicle call checks the session first. It then wraps the bare model in an
 * ApiResponse so that the inherited safeApiCall can fold it into a ResultState. The country call
 * goes straight to the API.
 */
package com.gardatec.dortavio.utility.api.splash

import app.model.UserDataResponse as VehicleDashCamWizard
import javax.inject.Inject
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import app.mapui.data.Country
import event.ApiResponse
import dortavio.core.common.network.RequestResult
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.errors.DefaultStatus

class SplashRepositoryImpl @Inject constructor(private val userAuthSession: UserAuthSession, private val splashScreenApi: SplashScreenApi,
                                               authHandler: AuthHandler
) : SplashRepository(userAuthSession, splashScreenApi, authHandler) {

    suspend fun getAllVehiclesCams() : ResultState<VehicleDashCamWizard> {
        // With no login it returns Unauthorized without touching the network.
        if(!userAuthSession.isLoggedIn()) return ResultState.Failure(FailureType.Unauthorized)
        else {
            // The cast relies on a logged-in session holding UserAuth.Authenticated, and any other
            // state would throw here.
            val credentials = userAuthSession.currentAuth.value as UserAuth.Authenticated

            return safeApiCall {
                // The JWT goes in the Authorization header.
                val rawData = splashScreenApi.getVehicleList(credentials.jwtToken)
                // The endpoint returns the bare model, so wrap it as a successful result
                ApiResponse<VehicleDashCamWizard>().apply {
                    this.data = rawData
                    this.status = DefaultStatus.SUCCESS
                }
            }.fold(
                { response ->
                    if (response != null) {
                        // A null response becomes Failure(Unknown) instead, and the failure branch
                        // passes its value straight into Failure.
                        ResultState.Success(response)
                    } else {
                        ResultState.Failure(FailureType.Unknown)
                    }
                },
                { exception ->
                    ResultState.Failure(exception)
                }
            )
        }
    }

    /**
     * There is no session check or result mapping here: the ApiResponse comes back as the API
     * returns it.
     */
    suspend fun getCountryList(): ApiResponse<List<Country>> {
        return splashScreenApi.getCountries()
    }
}
