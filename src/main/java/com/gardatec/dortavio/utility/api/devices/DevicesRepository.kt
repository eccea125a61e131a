package com.gardatec.dortavio.utility.api.devices

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.EditDeviceModel
import app.model.UserStatusRequest as OnBoardStatus
import dortavio.core.common.network.ResultState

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
}
