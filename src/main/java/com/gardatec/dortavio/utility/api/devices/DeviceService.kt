package com.gardatec.dortavio.utility.api.devices

import event.Result2
import app.network.response.DashCam
import app.model.EditDeviceModel
import app.model.UserStatusRequest
import app.settings.display.SettingProfile
import dortavio.core.bt.model.DeviceProfileState

/**
 * The device-scoped server calls (camera list, registration, profiles, modes, commands) that DeviceRepository makes.
 */
interface DeviceService {
    suspend fun fetchDeviceList(dashCam: DashCam): Result2<DashCam.UserData?>

    suspend fun removeDevice(deviceId: String): Result2<Unit>

    suspend fun updateDevice(profile: SettingProfile): Result2<Unit>

    suspend fun setDeviceMode(mode: Int, editModel: EditDeviceModel): Result2<Unit>

    suspend fun renameDevice(
        profile: SettingProfile,
        name: String,
        description: String
    ): Result2<SettingProfile>

    suspend fun listDevices(): Result2<List<SettingProfile>>

    suspend fun registerDevice(
        deviceName: String,
        deviceSn: String,
        devicePnp: String,
        deviceFwv: String,
        description: String,
        userId: String,
        profileState: DeviceProfileState
    ): Result2<Unit>

    suspend fun submitSettings(request: UserStatusRequest): Result2<Unit>

    suspend fun sendCommand(command: Int, payload: String): Result2<Unit>
}

