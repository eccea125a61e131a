/*
 * Copies the device models into request objects field by field, with no renaming or defaults, so a
 * field added to a model reaches the request only if it is listed here too.
 */
package com.gardatec.dortavio.utility.mapper

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.EditDeviceModel
import com.gardatec.dortavio.model.requests.DashCameraRequest
import com.gardatec.dortavio.model.requests.EditDeviceRequest

fun DashCamera.toRequest(): DashCameraRequest {
    return DashCameraRequest(
        serialNo = serialNo,
        position = position,
        alias = alias,
        status = status,
        token = token,
        deviceAddress = deviceAddress,
        attribute = attribute,
        dashCamModelName = dashCamModelName,
        model_name = model_name
    )
}

/**
 * Only four fields are copied; anything else on the edit model is dropped.
 */
fun EditDeviceModel.toRequest(): EditDeviceRequest {
    return EditDeviceRequest(
        camId = camId,
        vehicleId = vehicleId,
        positionId = positionId,
        alias = alias,
    )
}
