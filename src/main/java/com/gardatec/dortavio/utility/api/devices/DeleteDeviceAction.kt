/*
 * Deletes one device by id for the current session through DeviceApi's dash-cam delete call.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData

class DeleteDeviceAction(
    private val api: DeviceApi,
    private val sessionData: SessionData,
    private val deviceId: String
) {
    suspend operator fun invoke() = api.deleteDashCam(sessionData.sessionId, deviceId)
}
