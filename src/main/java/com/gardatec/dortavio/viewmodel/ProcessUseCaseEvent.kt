/*
 * Translates each settings sync progress state into writes on BluetoothConnectionViewModel, either
 * to its progress view state or to its single event slot.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.bluetooth.usecase.ProgressIdle
import com.gardatec.dortavio.bluetooth.usecase.ProgressState
import com.gardatec.dortavio.bluetooth.usecase.Progress
import com.gardatec.dortavio.bluetooth.usecase.SetupFinished

class ProcessUseCaseEvent(private val bluetoothConnectionViewModel: BluetoothConnectionViewModel, private val camera: DashCamera) {

    /**
     * Only these three state kinds are matched; any other ProgressState changes nothing.
     */
    suspend fun process(state: ProgressState) {
        when (state) {
            is ProgressIdle -> {
                // Because StateFlow skips equal values, setting IdleStateObject again before
                // eventHandled clears the slot emits nothing new.
                bluetoothConnectionViewModel._eventState.value = IdleStateObject.INSTANCE
                return
            }
            is Progress -> {
                // The progress value is passed through unchanged. For example, Progress(40)
                // becomes ApplyDeviceProfileState(40).
                bluetoothConnectionViewModel._viewState.value = ApplyDeviceProfileState(state.value)
                return
            }
            is SetupFinished -> {
                // The result carries the unsupported-settings information from the sync and the
                // camera captured when the sync started.
                val event: IdleStateBase =
                SuccessState(state.settingsNotSupported, camera)
                bluetoothConnectionViewModel._eventState.value = event
                return
            }
        }
    }
}
