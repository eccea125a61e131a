/*
 * Rewrites the stored vehicles and dash cameras from the given list, using the shared
 * AppSession.vehicleDashCameraDao. It calls replaceAllVehicles first. Then each Vehicle becomes a
 * VehicleEntity, and its dashcams become DashCameraEntity rows tied to it through vehicle_id. If
 * the DAO is null, every call is skipped.
 */
package com.gardatec.dortavio

import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.local.DashCameraEntity
import com.gardatec.dortavio.model.local.VehicleEntity

/**
 * Replaces the stored vehicles and their dash cameras with the given list
 * @param vehicles The vehicles to store
 * */
class SaveVehiclesLambda (private val vehicles: List<Vehicle>?){
    suspend operator fun invoke() {
        // This runs before the null check. A null vehicles list still calls it and then returns
        // without inserting anything.
        AppSession.vehicleDashCameraDao?.replaceAllVehicles()
        // Null entries are dropped, and an empty list inserts nothing.
        val vehModels = vehicles?.filterNotNull() ?: return
        vehModels.forEach {
            val vehicleEntity = VehicleEntity(
                vehicle_id = it.vehicle_id,
                alias = it.alias,
                vehicleMake = it.vehicle_make,
                vehicleModel = it.vehicle_model,
                type = it.type,
                regNo = it.reg_no,
                pairedAt = it.paired_at,
                status = it.status,
                imageUrl = it.image_url,
                color = it.color,
                year = it.year,
            )
            // Each camera takes its vehicleId from the parent vehicle. deviceType is stored as its
            // type value.
            val dashCamEntities = it.dashcams.map { dashCamera ->
                DashCameraEntity(
                    id = dashCamera.id,
                    vehicleId = it.vehicle_id,
                    serialNo = dashCamera.serialNo,
                    position = dashCamera.position,
                    alias = dashCamera.alias,
                    status = dashCamera.status,
                    token = dashCamera.token,
                    deviceAddress = dashCamera.deviceAddress,
                    attribute = dashCamera.attribute,
                    dashCamModelName = dashCamera.dashCamModelName,
                    modelName = dashCamera.model_name,
                    deviceType = dashCamera.deviceType.type,
                    iconUrl = dashCamera.iconUrl,
                )
            }
            // The vehicle row goes in before its cameras, because they refer to it by vehicleId.
            AppSession.vehicleDashCameraDao?.insertVehicle(vehicleEntity)
            dashCamEntities.forEach { dashcam ->
                AppSession.vehicleDashCameraDao?.insertDashCamera(dashcam)
            }
        }
    }
}
