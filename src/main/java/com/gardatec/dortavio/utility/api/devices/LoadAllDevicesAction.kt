/*
 * Fetches the current session's device profiles from DeviceApi, returning its result unchanged.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData

class LoadAllDevicesAction(
    private val api: DeviceApi,
    private val sessionData: SessionData
) {
    suspend operator fun invoke() = api.getDeviceProfiles(sessionData.sessionId)
}
