/*
 * Asks the server to set one device's firmware version by wrapping the version string in a
 * firmware request and sending it with the session and device ids.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData
import firmware.FirmwareRequest

class UpdateFirmwareAction(
    private val api: DeviceApi,
    private val sessionData: SessionData,
    private val deviceId: Int,
    private val firmwareVersion: String
) {
    suspend operator fun invoke(): Any? {
        val sessionId = sessionData.sessionId
        val firmwareRequest = FirmwareRequest(firmwareVersion)
        return api.updateFirmwareVersion(sessionId, deviceId, firmwareRequest)
    }
}
