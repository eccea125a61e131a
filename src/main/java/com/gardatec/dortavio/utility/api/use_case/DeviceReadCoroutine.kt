/*
 * Emits IdleState, then the single result of setDeviceMode for the given id and edit. The call
 * goes through the coordinator's repository, which must be a DeviceRepository for the cast to
 * succeed.
 */
package com.gardatec.dortavio.utility.api.use_case

import app.model.EditDeviceModel
import com.gardatec.dortavio.utility.api.devices.DeviceRepository
import event.IdleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeviceReadCoroutine(private val coordinator: AppStartupCoordinator, private val deviceId: Int, private val deviceEdited: EditDeviceModel) {
    fun read(): Flow<*> = flow {
        emit(IdleState)
        (coordinator.repository as DeviceRepository).setDeviceMode(deviceId,deviceEdited).also {
            emit(it)
        }
    }
}
