/*
 * Loads device settings once at startup. It fetches the device settings under a five-second
 * timeout and retries until a result comes back. It then builds the list as header, filtered
 * device, delegated and cast-preference settings, and footer. Next it clears the loading and
 * refreshing flags in the view model's state, and last it sends the list on for an update.
 * Delegated and cast-preference settings are read again from the repository on each attempt.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.core.SettingsListMerger
import com.gardatec.dortavio.model.DashCamera as CameraDevice
import app.util2.SettingResult
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.SettingCategory

class LoadSettingsLambda(
    private val viewModel: DeviceSettingsViewModel2,
    private val selectedCamera: CameraDevice,
    private val ignoredKeys: ArrayList<String>,
    private val dsDevice: DSDevice
) {
    suspend fun load() {
        // Retry the fetch until the device answers within the timeout
        while (true) {
            // withTimeoutOrNull cancels a fetch that runs past 5 seconds and yields null. For
            // example, a fetch taking 7 seconds gives null, and the loop tries again.
            val deviceSettingsResult = withTimeoutOrNull(5.seconds) {
                FetchSettingsLambda(viewModel, dsDevice).invoke()
            } as SettingResult?
            val repository = viewModel.deviceSettingsRepository as SettingsRepository
            val delegatedSettingsList = repository.delegatedSettings()
            // Cast-preference settings are added only when the device supports station mode;
            // otherwise the list is empty.
            val castPrefSettingsList =
                if (dsDevice.isStationModeSupported()) repository.castPrefSettings()
                else emptyList()
            // There is no retry limit: only a non-null result ends the loop.
            if (deviceSettingsResult != null) {
                val currentMonetization = listOf(repository.headerSetting())
                // Only the middle part is filtered by ignoredKeys. The header stays first and the
                // footer stays last.
                val deviceSettingsList = currentMonetization +
                        SettingsListMerger
                            .removeIgnored(
                                (deviceSettingsResult.availableSettingsList as List<SettingCategory>) +
                                        delegatedSettingsList +
                                        castPrefSettingsList,
                                ignoredKeys
                            ) + repository.footerSettings()

                viewModel.viewStateFlow.update {
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        deviceSettings = deviceSettingsList
                    )
                }
                // A null model name or device version is sent as an empty string.
                viewModel.launchSettingsUpdate(
                    deviceSettingsList,
                    selectedCamera.deviceType,
                    selectedCamera.id,
                    selectedCamera.model_name ?: "",
                    selectedCamera.dsDevice?.versionString ?: ""
                )
                break
            }
        }

    }
}
