package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.vehicles.VehicleRepositoryImpl
import com.gardatec.dortavio.utility.api.vehicles.VehicleService
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for DeviceTransfer flow orchestration.
 * @constructor Builds the object with required dependencies or loaders.
 * @param repository Repository abstraction used to orchestrate data access.
 */
class DeviceTransferUseCase (private val repository: VehicleService){

    /**
     * transfers devices from one vehicle to another
     * @param fromVehicleId id of vehicle the devices are moved from
     * @param toVehicleId id of vehicle the devices are moved to
     * @param devices list of device ids
     * @return a flow
     */
    fun transferDevicesFlow(
        fromVehicleId: Int,
        toVehicleId: Int,
        devices: List<Int>,
    ): Flow<Result2<Unit>> {

        return flow {
            emit(IdleState)
            // Every collection repeats the transfer. The cast needs a VehicleRepositoryImpl, or it
            // throws ClassCastException. The device id list is passed as it is, even when empty or
            // containing duplicates.
            emit((repository as VehicleRepositoryImpl).transferDevices(fromVehicleId, toVehicleId, devices))

        }
    }
}
