/*
 * Turns each splash fetch result into a status or error value for the wrapped collector. Idle
 * results report that vehicle data is being fetched. Failures report the error message, and the
 * user is logged out first when the cause is NotAuthenticatedException. Successes store the
 * vehicle list before reporting success.
 */
package com.gardatec.dortavio.viewmodel

import dortavio.core.common.auth.AuthHandler
import app.model.UserDataResponse
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.base.NotAuthenticatedException
import event.Failure
import event.IdleState
import event.Result2
import event.Success

internal class SplashEventCollector(
    private val collector: FlowCollector<Any>,
    private val vehicleListHandler: VehicleRegistry,
    private val viewModel: SplashViewModel
) : FlowCollector<Result2<*>> {

    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is IdleState -> {
                collector.emit(SplashLoadingStatus(SplashViewModel.SplashViewState.LoadingStatus.StatusType.FETCHING_VEHICLE_DATA))
            }

            is Failure -> {
                if (value.error is NotAuthenticatedException) {
                    // Only an authentication failure logs out, but every failure still emits
                    // GenericError.
                    viewModel.authHandler.logoutNormally()
                }
                collector.emit(GenericError(value.error.message))
            }

            is Success -> {
                // Vehicles are kept only when the data is a UserDataResponse whose data has
                // firmwareCredentials. Otherwise an empty list is stored.
                vehicleListHandler.setVehicles(
                    (value.data as? UserDataResponse)?.data?.takeIf { it.firmwareCredentials != null }?.vehicles ?: emptyList()
                )
                // The fetch is reported done only after the vehicle list has been stored; the
                // view model then loads the emergency data, which decides the route.
                collector.emit(SplashLoadingStatus(SplashViewModel.SplashViewState.LoadingStatus.StatusType.DASH_CAMS_FETCH_SUCCESS))
            }
        }
    }
}
