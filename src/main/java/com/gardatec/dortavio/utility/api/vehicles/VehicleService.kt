package com.gardatec.dortavio.utility.api.vehicles

import app.model.DeviceListResponse as DialogStateShown
import app.model.NewVehicleRequest
import event.Result2

/**
 * The vehicle server calls (save, delete, device transfer, dash camera) that VehicleRepositoryImpl makes.
 */
interface VehicleService {
    suspend fun saveVehicle(vehicle: NewVehicleRequest, isNew: Boolean): Result2<Unit>

    suspend fun deleteVehicle(vehicleRegNo: String): Result2<Unit>

    suspend fun transferDevices(
        fromVehicleId: Int,
        toVehicleId: Int,
        devices: List<Int>
    ): Result2<Unit>

    suspend fun addDashCamera(
        regNo: String,
        vehicleCamera: DialogStateShown
    ): Result2<DialogStateShown>
}

