package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData

class DeleteDeviceAction(
    private val repository: DeviceRepository,
    private val sessionData: SessionData,
    private val deviceId: String
) {
    /**
     * deviceId stays a String here, while the update actions take an Int.
     */
    suspend operator fun invoke() = repository.api.deleteDashCam(sessionData.sessionId, deviceId)
}
