/*
 * Declares suspending vehicle add, dash-camera and delete operations, each wrapping its outcome in
 * ResultState.
 */
package com.gardatec.dortavio.utility.api.vehicles

import com.gardatec.dortavio.model.NewVehicleRequest
import app.model.DeviceListResponse as VehicleCamera
import dortavio.core.common.network.ResultState

interface VehiclesRepository {

    suspend fun addVehicle(vehicle: NewVehicleRequest, isNewVehicle: Boolean): ResultState<Unit>
    /**
     * VehicleCamera is an import alias of DeviceListResponse.
     */
    suspend fun addVehicleDashCam(reg_no: String, vehicleCamera: VehicleCamera): ResultState<VehicleCamera>
    suspend fun deleteVehicle(vehicleRegNo: String): ResultState<Unit>
}
