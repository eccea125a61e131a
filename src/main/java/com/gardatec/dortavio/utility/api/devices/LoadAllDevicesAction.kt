package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData

class LoadAllDevicesAction(
    private val repository: DeviceRepository,
    private val sessionData: SessionData
) {
    /**
     * Fetches the session's device profiles; only the session id is needed.
     */
    suspend operator fun invoke() = repository.api.getDeviceProfiles(sessionData.sessionId)
}
