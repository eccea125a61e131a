package com.gardatec.dortavio.utility.api.use_case

import app.model.NewVehicleRequest
import com.gardatec.dortavio.utility.api.vehicles.VehicleRepositoryImpl
import com.gardatec.dortavio.utility.api.vehicles.VehicleService
import event.IdleState
import event.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for AddVehicle flow orchestration.
 * @constructor Builds the object with required dependencies or loaders.
 * @param repository Repository abstraction used to orchestrate data access.
 */
class AddVehicleUseCase (private val repository: VehicleService){

    /**
     * Saves a vehicle through the repository
     * @param vehicleId unique identifier of vehicle
     * @param vehicleRegNo vehicle license plate
     * @param vehicleModel vehicle Model
     * @param vehicleMake Vehicle make
     * @param vehicleType Vehicle type
     * @param vehicleAlias vehicle nick name set by user
     * @param vehicleColor Color of user's vehicle
     * @param vehicleYear Year vehicle was manufactured
     * @param isNewVehicle flag telling whether the vehicle is new
     * @return a flow emitting IdleState, then the save result
     */
    fun addVehicleFlow(
        vehicleId: Int,
        vehicleRegNo: String,
        vehicleModel: String?,
        vehicleMake: String?,
        vehicleType: String?,
        vehicleAlias: String,
        vehicleColor: String?,
        vehicleYear: String?,
        isNewVehicle: Boolean,
    ): Flow<Result2<Unit>> {

        // The flow is cold: nothing is saved until it is collected, and each collection saves
        // again.
        return flow {
            // IdleState always comes first, so collectors see a reset before the result arrives.
            emit(IdleState)
            // The cast only works if the repository is a VehicleRepositoryImpl. Any other
            // VehicleService throws ClassCastException when the flow is collected. vehicleId is
            // sent as text, so 42 becomes "42", and the alias goes out as alias.
            emit(
                (repository as VehicleRepositoryImpl).saveVehicle(
                    NewVehicleRequest(
                        regNo = vehicleRegNo,
                        id = vehicleId.toString(),
                        model = vehicleModel,
                        make = vehicleMake,
                        type = vehicleType,
                        color = vehicleColor,
                        alias = vehicleAlias,
                        year = vehicleYear,
                    ),
                    isNewVehicle
                )
            )

        }
    }
}
