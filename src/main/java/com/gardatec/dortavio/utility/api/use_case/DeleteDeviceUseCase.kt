/*
 * Wraps a device deletion in a cold Flow that emits Loading, then the repository's ResultState
 * once deleteDevice returns. Nothing runs until the flow is collected.
 */
package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState

class DeleteDeviceUseCase @Inject constructor(
    private val repository: DevicesRepository
) {
    operator fun invoke(deviceId: String): Flow<ResultState<Unit>> = flow{
        emit(ResultState.Loading)
        val result = repository.deleteDevice(deviceId)
        emit(result)
    }
}
