/*
 * Renames a profile and replaces its description, taking the id and position from the original
 * profile, then sends the request with the session id through DeviceApi.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData
import request.ProfileRequest
import display.Profile

class UpdateProfileAction(
    private val api: DeviceApi,
    private val sessionData: SessionData,
    private val originalProfile: Profile,
    private val newName: String,
    private val newDescription: String
) {
    suspend operator fun invoke() = api.updateDeviceProfile(
        sessionData.sessionId,
        originalProfile.id,
        ProfileRequest(
            name = newName,
            description = newDescription,
            position = originalProfile.position
        )
    )
}
