/*
 * Creates a device profile on the server by packing the session id, profile text, device identity
 * fields and the device's profile state into one request and sending it through DeviceApi.
 */
package com.gardatec.dortavio.utility.api.devices

import app.auth.Authenticated as SessionData
import request.DeviceProfileRequest
import request.ProfileStateRequest
import dortavio.core.bt.model.DeviceProfileState

class AddDeviceWithProfileAction(
    private val api: DeviceApi,
    private val sessionData: SessionData,
    private val profileName: String,
    private val profileDescription: String,
    private val deviceName: String,
    private val deviceSn: String,
    private val devicePnp:String,
    private val deviceFwv: String,
    private val deviceProfileState: DeviceProfileState
) {
    suspend operator fun invoke() = api.createDeviceProfile(
        sessionData.sessionId,
        DeviceProfileRequest(
            profileName,
            profileDescription,
            deviceName,
            deviceSn,
            devicePnp,
            deviceFwv,
            ProfileStateRequest(
                deviceProfileState.escortLiveSettings ?: "",
                deviceProfileState.radarOptions ?: "",
                deviceProfileState.bands ?: "",
                deviceProfileState.bandsSupported ?: "",
                deviceProfileState.markers ?: "",
                deviceProfileState.markersSupported ?: ""
            )
        )
    )
}
