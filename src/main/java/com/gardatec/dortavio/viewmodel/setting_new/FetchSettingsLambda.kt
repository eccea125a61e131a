/*
 * Fetches settings for one device by casting the view model's repository to SettingsRepository.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import dortavio.core.bt.model.DSDevice

class FetchSettingsLambda(
    private val viewModel: DeviceSettingsViewModel2,
    private val dsDevice: DSDevice
) {
    suspend operator fun invoke() =
        (viewModel.deviceSettingsRepository as SettingsRepository).fetchSettings(dsDevice)
}
