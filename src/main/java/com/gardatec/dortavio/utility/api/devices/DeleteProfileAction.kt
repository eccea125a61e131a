/*
 * Deletes a device profile by passing the session id and the profile's id to DeviceApi, returning
 * the API result unchanged.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData
import display.Profile

class DeleteProfileAction(
    private val api: DeviceApi,
    private val sessionData: SessionData,
    private val profile: Profile
) {
    suspend operator fun invoke(): Any? {
        val sessionId = sessionData.sessionId
        val profileId = profile.id
        return api.deleteDeviceProfile(sessionId, profileId)
    }
}
