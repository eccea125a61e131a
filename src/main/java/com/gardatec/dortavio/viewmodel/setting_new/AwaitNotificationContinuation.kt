/*
 * Applies a Result2 carrying user data to the shared uiState and eventState of a
 * NotificationTimeoutBlock. Idle marks loading, failure raises a network error, and success stores
 * the vehicles and raises a delete request. isCanSave ends false in every branch.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel.DeviceEventState.ShowError.ErrorType
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.update
import app.model.UserDataResponse

class AwaitNotificationContinuation(
    private val outer: NotificationTimeoutBlock
) {
    suspend operator fun invoke(result2: Result2<UserDataResponse>) {
        when (result2) {
            is IdleState -> {
                outer.uiState.update { it.copy(isLoading = true, isCanSave = false) }
            }

            is Failure -> {
                outer.uiState.update { it.copy(isLoading = false, isCanSave = false) }
                outer.eventState.update { ShowErrorEvent(ErrorType.NETWORK) }
            }

            is Success -> {
                // A null payload or a missing vehicle list stores an empty list. The list is set
                // before the delete request is emitted.
                outer.vehicleListHandler.setVehicles(result2.data.getData()?.vehicles.orEmpty())

                outer.uiState.update { it.copy(isLoading = false, isCanSave = false) }
                outer.eventState.update { DeleteRequestEvent }
            }
        }
    }

}
