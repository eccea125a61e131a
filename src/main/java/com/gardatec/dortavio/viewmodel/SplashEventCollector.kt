package com.gardatec.dortavio.viewmodel

import app.auth.Logoutable
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.base.NotAuthenticatedException
import state.CloseEvent
import state.DeleteDeviceEvent
import state.ErrorEvent
import state.LoadedEvent

internal class SplashEventCollector(
    private val collector: FlowCollector<ActionEvent>,
    private val vehicleListHandler: VehicleRegistry,
    private val viewModel: SplashViewModel
) : FlowCollector<DeleteDeviceEvent> {

    override suspend fun emit(value: DeleteDeviceEvent) {
        when (value) {
            is LoadedEvent -> {
                collector.emit(LoadingStatus(`SplashViewModel$SplashViewState$LoadingStatus$StatusType`.FETCHING_VEHICLE_DATA))
            }

            is ErrorEvent -> {
                // Only an authentication failure logs out. The error message is still emitted in
                // every case.
                if (value.error is NotAuthenticatedException) {
                    Logoutable.logoutNormally(viewModel.getAuthHandler())
                }
                collector.emit(GenericError(value.error.message))
            }

            is CloseEvent -> {
                // Missing credentials store an empty vehicle list rather than leaving the previous
                // one.
                vehicleListHandler.setVehicles(
                    value.data.firmwareCredentials?.vehicles ?: emptyList()
                )
                // HOME is emitted only after the vehicle list has been stored.
                collector.emit(NavigateToState(`SplashViewModel$SplashViewState$NavigateTo$Route`.HOME))
            }
        }
    }
}
