package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.vehicles.VehicleRepositoryImpl
import com.gardatec.dortavio.utility.api.vehicles.VehicleService
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for VehicleLookup flow orchestration.
 * @constructor Builds the object with required dependencies or loaders.
 * @param repository Repository abstraction used to orchestrate data access.
 */
class VehicleLookupUseCase (private val repository: VehicleService){

    /**
     * sends a request to backend to delete a vehicle
     * @param vehicleRegNo unique license plate
     * @return a flow
     */
    fun vehicleByRegNoFlow(
        vehicleRegNo: String,
    ): Flow<Result2<Unit>> {

        return flow {
            emit(IdleState)
            // Collecting this flow deletes the vehicle with this registration number. The cast
            // needs a VehicleRepositoryImpl, or it throws ClassCastException.
            emit((repository as VehicleRepositoryImpl).deleteVehicle(vehicleRegNo))

        }
    }
}
