/*
 * Applies one setting option to the view model's selected device. It first logs a
 * restore-factory-defaults analytics event with device and phone details, then asks the repository
 * to write the option's key and value. It raises a view effect only when the result asks for a
 * restart dialog.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import android.os.Build
import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.RestoreFactoryDefaultsEvent
import app.analytics.events2.RestoreFactoryDefaultsEvent2
import app.util2.RestoreDefaultResult
import app.util2.SettingOption
import kotlinx.coroutines.flow.update

class EditDeviceHost(
    private val viewModel: DeviceSettingsViewModel2,
    private val option: SettingOption,
) {

    suspend fun editDevice() {
        // Without a selected device the method returns before logging or sending anything.
        val dortaVioBtDevice = viewModel.selectedDevice.value?.dsDevice ?: return

        //Add Analytics Event
        viewModel.customLoggingRepository.logEvent(
            RestoreFactoryDefaultsEvent(
                RestoreFactoryDefaultsEvent2,
                DeviceInfoParams(
                    DeviceName = viewModel.selectedDevice.value?.model_name ?: "",
                    PhoneName = Build.MODEL ?: "",
                    DetectorVersion = viewModel.selectedDevice.value?.dsDevice?.versionString
                        ?: "",
                    AndroidVersion = viewModel.phoneInfoHolder.phoneOSVersion
                )
            )
        )

        val result: RestoreDefaultResult = viewModel.deviceSettingsRepository.updateSetting(dortaVioBtDevice,
            option.key, option.settingValue)
        // Any result other than ShowRestartDialog leaves the view effect unchanged.
        when (result) {
            is RestoreDefaultResult.ShowRestartDialog -> {
                viewModel._viewEffectState.update { DefaultStateObjectC }
            }
            else -> {}
        }
    }
}
