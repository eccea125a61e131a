/*
 * Converts dash cameras between the domain model and the Room entity. The owning vehicle id lives
 * only on the entity, so it is added on the way in and handed back beside the camera on the way
 * out.
 */
package com.gardatec.dortavio.model.local.mapper

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.local.DashCameraEntity

/**
 * Copies every camera field and stamps the given vehicle id. deviceType is stored as its type
 * value rather than as the object.
 */
fun DashCamera.toEntity(vehicleId:Int):DashCameraEntity{
    return DashCameraEntity(
        id = this.id,
        vehicleId = vehicleId,
        serialNo = this.serialNo,
        position = this.position,
        alias = this.alias,
        status = this.status,
        token = this.token,
        deviceAddress = this.deviceAddress,
        attribute = this.attribute,
        dashCamModelName = this.dashCamModelName,
        modelName = this.model_name,
        deviceType = this.deviceType.type,
        iconUrl = this.icon_url
    )
}

/**
 * Returns the rebuilt camera as first and its stored vehicle id as second, typed as nullable Int.
 * Address and device type go through the underscore-named constructor parameters.
 */
fun DashCameraEntity.toDomain(): Pair<DashCamera,Int?> {
    return Pair(
        DashCamera(
            id = this.id,
            serialNo = this.serialNo,
            position = this.position,
            alias = this.alias,
            status = this.status,
            token = this.token,
            _deviceAddress = this.deviceAddress,
            attribute = this.attribute,
            dashCamModelName = this.dashCamModelName,
            model_name = this.modelName,
            _deviceType = this.deviceType,
            icon_url = this.iconUrl
        ),this.vehicleId
    )
}
