/*
 * Edits a device by id by copying the edited device's fields into an edit request, which is sent
 * with the session id through DeviceApi and whose result is returned unchanged.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData
import model.EditedDevice
import request.DeviceEditRequest

class UpdateDeviceAction(
    private val api: DeviceApi,
    private val sessionData: SessionData,
    private val deviceId: Int,
    private val editedDevice: EditedDevice
) {
    suspend operator fun invoke() = api.editDashCam(
        sessionData.sessionId,
        deviceId,
        DeviceEditRequest(
            model_id = editedDevice.camId,
            status = editedDevice.positionId,
            token = editedDevice.vehicleId,
            alias = editedDevice.alias,
        )
    )
}
