/*
 * Records a hotspot-setting event with the camera model, phone model, device version and Android
 * version. It then writes placeholder Wi-Fi credentials to the device, closes the Wi-Fi input
 * dialog, stops loading and clears the pending effect.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.HotspotSettingEvent
import analytics.LogEvent
import android.os.Build
import kotlinx.coroutines.flow.update

class DeviceInfoLogLambda(private val viewModel: SettingsConnectivityViewModel) {
    suspend operator fun invoke() {
        // A missing value is sent as an empty string, so no field of the event is null.
        val deviceInfo = DeviceInfoParams(
            viewModel.dashCamera?.model_name ?: "",
            Build.MODEL ?: "",
            viewModel.dsDevice?.versionString ?: "",
            viewModel.phoneInfoHolder.getAndroidVersion() ?: ""
        )
        viewModel.customLoggingRepository.logEvent(LogEvent(HotspotSettingEvent, false, deviceInfo))
        // Reset the camera's Wi-Fi credentials to placeholder values
        viewModel.dsDevice?.writeWifiCredentials("NotConfigured", "********")
        viewModel.mutableViewState.update { it.copy(showWifiInputDialog = false, isLoading = false) }
        viewModel.mutableEffectState.update { ClearedState }
    }
}
