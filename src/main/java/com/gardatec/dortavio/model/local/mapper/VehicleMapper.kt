/*
 * Converts vehicles between the domain model and Room entities. On the way in, a vehicle's
 * embedded dashcams list is split into separate camera entities, and on the way out those camera
 * rows are reattached as its dashcams list.
 */
package com.gardatec.dortavio.model.local.mapper

import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.model.local.DashCameraEntity
import com.gardatec.dortavio.model.local.VehicleEntity

fun Vehicle.toEntity():Pair<VehicleEntity, List<DashCameraEntity>>{

    val vehicleEntity = VehicleEntity(
        vehicle_id = this.vehicle_id,
        alias = this.alias,
        vehicleMake = this.vehicle_make,
        vehicleModel = this.vehicle_model,
        type = this.type,
        regNo = this.reg_no,
        pairedAt = this.paired_at,
        status = this.status,
        imageUrl = this.image_url,
        color = this.color,
        year = this.year,
    )

    // Each camera is tagged with this vehicle's id, so a vehicle with two dashcams yields two
    // entities both carrying its vehicle_id.
    val dashCamEntities = this.dashcams.map{it.toEntity(this.vehicle_id)}

    return Pair(vehicleEntity, dashCamEntities)
}

/**
 * Takes camera rows supplied separately, typically those looked up by this vehicle's id, and does
 * not check that their vehicle ids match.
 */
fun VehicleEntity.toDomain(dashCameras: List<DashCameraEntity>?): Vehicle {

    // The vehicle id from each camera's pair is dropped. A null argument gives an empty mutable
    // list, so the result always has a dashcams list.
    val dashCamList = dashCameras?.map { it.toDomain().first }?.toMutableList() ?: mutableListOf()

    return Vehicle(
        vehicle_id = this.vehicle_id,
        alias = this.alias,
        vehicle_make = this.vehicleMake,
        vehicle_model = this.vehicleModel,
        type = this.type,
        reg_no = this.regNo,
        paired_at = this.pairedAt,
        status = this.status,
        image_url = this.imageUrl,
        color = this.color,
        year = this.year,
        dashcams = dashCamList
    )
}
