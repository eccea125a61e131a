package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import kotlinx.coroutines.flow.update

/**
 * Stores the connected camera in the view state and reports an error when no camera is connected.
 */
internal class HotspotSetupStateUpdater(
    private val viewModel: SettingsHotspotSetupViewModel
) {
    /**
     * Fetches the camera and stores it in the view state, even when it is null, so a camera shown
     * earlier is cleared.
     */
    suspend fun update() {
        val selectedCamera: DashCamera?= viewModel.getDashCamera()
        // set state
        viewModel.viewStateFlow.update {
            it.copy(
                selectedCamera = selectedCamera
            )
        }

        // isLoading is cleared only when no camera is found; with a camera it is left unchanged.
        if (selectedCamera == null) {
            viewModel.eventStateFlow.update {
                ShowToast(
                    R.string.error_bluetooth_not_connected
                )
            }

            viewModel.viewStateFlow.update {
                it.copy(
                    isLoading = false,
                )
            }
        }
    }
}
