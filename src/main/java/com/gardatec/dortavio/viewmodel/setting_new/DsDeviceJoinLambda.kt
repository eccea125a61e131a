package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera as CameraDevice
import kotlinx.coroutines.CoroutineScope

class DsDeviceJoinLambda(
    private val dashWithDsDevice: CameraDevice?,
    private val settingViewModel: SettingViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Wait for the paired device's job, if any, before selecting the camera
        dashWithDsDevice?.dsDevice?.waitDeviceReadyJob?.join()
        // Reached even without a job or device; selectDevice may then receive null here.
        settingViewModel.selectDevice(
            dashWithDsDevice,
            false
        )
    }
}
