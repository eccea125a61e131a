/*
 * Copies the view model's dash camera into its view state, or does nothing when it has none.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update

internal class CoroutineDeviceStateRefresh(private val viewModel: DashCameraViewModel) {
    suspend operator fun invoke() {
        val dashCam = viewModel.dashCamera ?: return
        viewModel.mutableViewState.update { it.copy(camera = dashCam) }
    }
}
