/*
 * Sends the given onboarding status for the current session to DeviceApi's splash-status update,
 * returning the API's result unchanged.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData
import app.model.UserStatusRequest as OnboardStatus

class UpdateOnboardStatusAction(
    private val api: DeviceApi,
    private val sessionData: SessionData,
    private val onboardStatus: OnboardStatus
) {
    suspend operator fun invoke(): Any? {
        return api.updateSplashStatus(
            sessionData.sessionId,
            onboardStatus
        )
    }
}
