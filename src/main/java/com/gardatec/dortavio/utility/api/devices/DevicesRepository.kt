package com.gardatec.dortavio.utility.api.devices

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.EditDeviceModel
import app.model.UserStatusRequest as OnBoardStatus
import dortavio.core.common.network.ResultState
import app.settings.display.SettingProfile
import event.Result2

/**
 * Callers pass domain models without a token, and results come back as ResultState rather than the
 * raw RequestResult.
 */
interface DevicesRepository {
    suspend fun addDashCamera(dashCamera: DashCamera) : ResultState<DashCamera.DataBean?>
    suspend fun sendFWVersion(deviceId: Int, firmwareVersion: String) : ResultState<Unit>
    suspend fun editDeviceName(deviceId: Int, editedDevice: EditDeviceModel) : ResultState<Unit>
    suspend fun deleteDevice(deviceId: String): ResultState<Unit>
    suspend fun saveOnboardingStatus(onboardStatus: OnBoardStatus): ResultState<Unit>

    /**
     * The settings-profile calls answer as DeviceService's do: updateDevice deletes the profile on
     * the server, renameDevice gives the profile back with its new name and description.
     */
    suspend fun listDevices(): Result2<List<SettingProfile>>
    suspend fun updateDevice(profile: SettingProfile): Result2<Unit>
    suspend fun renameDevice(profile: SettingProfile, name: String, description: String): Result2<SettingProfile>
}
