/*
 * Registers a dash camera by copying its properties into a request and sending it, with the
 * session id, through DeviceApi.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.requests.DashCameraRequest

class RegisterDashCameraAction(
    private val api: DeviceApi,
    private val sessionData: SessionData,
    private val dashCamera: DashCamera
) {
    /**
     * Each request field is filled from one camera property under the request's snake_case name,
     * and a fresh request is built on every call.
     */
    suspend operator fun invoke() = api.addDashCam(
        sessionData.sessionId,
        DashCameraRequest(
            serial_no = dashCamera.serialNo,
            alias = dashCamera.alias,
            position = dashCamera.position,
            status = dashCamera.status,
            token = dashCamera.token,
            device_address = dashCamera.deviceAddress,
            attribute = dashCamera.attribute,
            dash_cam_model_id = dashCamera.dashCamModelName,
            model_name = dashCamera.model_name
        )
    )
}
