package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update
import app.settings4.DriverId
import app.util2.ShowOptionWithParams

/**
 * Coroutine block launched on `Dispatchers.IO` by [DriverIdUpdateLauncher].
 *
 * **Behavior notes:**
 * - Retrieves the current driver ID from the camera under the tag `"update driver id"`.
 *   If [WatermarkSettingViewModel] has no device, the coroutine exits without doing anything.
 * - Only [ShowOptionWithParams] results with a [DriverId] payload proceed to update the UI.
 *   The driver ID is joined into one string with all spaces removed.
 *
 * @property viewModel The ViewModel instance whose settings repository, device and view state
 *   are read and mutated.
 */
internal class CoroutineDriverIdUpdate(private val viewModel: WatermarkSettingViewModel) {
    suspend operator fun invoke() {
        val locSettings = viewModel.getDeviceSettingsRepository()
        val device = viewModel.getDsDevice() ?: return
        val paramResult = locSettings.loadSetting(
            device = device,
            tag = "update driver id",
        )
        // Any other result type falls through with no state change and no error shown.
        when (paramResult) {
            is ShowOptionWithParams -> {
                // A payload of another type becomes null and is skipped rather than throwing.
                val driverId = paramResult.params as? DriverId
                if (driverId != null) {
                    // Update displayed driver ID in the view state.
                    viewModel.getViewStateFlow().update {
                        // Each byte's hex text is joined with no separator, then every space is
                        // dropped, so padding from toHex never reaches the UI.
                        it.copy(
                            driverId = driverId.driverId.joinToString(
                                "",
                                transform = { byte -> byte.toHex() },
                            ).filterNot { c -> c == ' ' },
                        )
                    }
                }
            }
        }
    }
}
