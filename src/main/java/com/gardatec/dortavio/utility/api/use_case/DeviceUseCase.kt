package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.devices.DeviceRepository
import com.gardatec.dortavio.utility.api.devices.DeviceService
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for Device flow orchestration.
 * @constructor Builds the object with required dependencies or loaders.
 * @param repository Repository abstraction used to orchestrate data access.
 */
class DeviceUseCase (private val repository: DeviceService){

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
            // Collecting this flow removes the device. The cast needs a DeviceRepository; any
            // other DeviceService throws ClassCastException at collection.
            emit(
                (repository as DeviceRepository).removeDevice(
                    deviceId
                )
            )

        }
    }
}
