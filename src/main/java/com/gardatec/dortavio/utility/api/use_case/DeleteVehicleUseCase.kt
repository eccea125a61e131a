/*
 * Turns a vehicle deletion into a cold flow: each collection emits Loading, then the repository's
 * result for the given registration number.
 */
package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.vehicles.VehiclesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.network.ResultState

class DeleteVehicleUseCase @Inject constructor(private val repository: VehiclesRepository) {
    operator fun invoke(vehicleRegNo: String): Flow<ResultState<Unit>> = flow {
        emit(ResultState.Loading)
        emit(repository.deleteVehicle(vehicleRegNo))
    }
}
