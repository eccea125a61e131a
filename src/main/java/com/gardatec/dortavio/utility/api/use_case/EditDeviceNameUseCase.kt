/*
 * Turns a device rename into a cold flow: each collection first emits Loading, then calls the
 * repository with the id and edit model and emits its result unchanged.
 */
package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.model.EditDeviceModel
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState

class EditDeviceNameUseCase @Inject constructor(private val repository: DevicesRepository) {
    operator fun invoke(deviceId: Int, deviceEdited: EditDeviceModel): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading)
        emit(repository.editDeviceName(deviceId, deviceEdited))
    }
}
