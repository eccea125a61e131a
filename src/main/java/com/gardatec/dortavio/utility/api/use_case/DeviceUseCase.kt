package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import dortavio.core.common.network.ResultState
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for Device flow orchestration.
 * @constructor Builds the object with required dependencies or loaders.
 * @param repository Repository abstraction used to orchestrate data access.
 */
class DeviceUseCase (private val repository: DevicesRepository){

    /**
     * sends a request to backend to remove a device
     * @param deviceId unique identifier of device
     * @return a flow
     */
    fun deviceDetailFlow(
        deviceId: String,
    ): Flow<Result2<Unit>> {

        return flow {
            emit(IdleState)
            // Collecting this flow removes the device.
            emit(
                when (val result = repository.deleteDevice(deviceId)) {
                    is ResultState.Success -> Result2.Success(Unit)
                    is ResultState.Failure -> Result2.Failure(result.error)
                    ResultState.Loading -> IdleState
                }
            )

        }
    }
}
