/*
 * Applies the result of a dash-cam connect attempt to the view model. On success it copies the
 * serial number, device name and model number into the camera and, if onboarding has not begun,
 * marks Bluetooth as connected and starts the onboarding requests. On failure it hides progress
 * and reports the failed connect.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.model.DashCamera
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DSDeviceInfo
import dortavio.core.common.network.ResultState

internal fun OnboardingViewModel.handleConnectResult(
    state: ResultState<DSDeviceInfo>?,
    camera: DashCamera,
    dsDevice: DSDevice
) {
    // A null state falls into the else branch and changes nothing.
    when (state) {
        is ResultState.Success -> {
            camera.serialNo = state.data.serialNumber
            camera.alias = dsDevice.deviceName
            camera.dashCamModelName =
                state.data.modelNumber
            // The onboardingStarted flag stops a repeated success from starting the onboarding
            // requests twice.
            if (!_viewState.value.onboardingStarted) {
                _viewState.update { it.copy(isBLEConnected = true) }
                onboardingRequests(camera = camera)
            }
            // The connect job is cancelled after a success too, once its result has been used.
            onboardingJob?.cancel()
            onboardingJob = null
        }

        is ResultState.Failure -> {
            onboardingJob?.cancel()
            onboardingJob = null
            showProgressBar(false)
            onConnectFailed()
        }

        else -> {
            //Do Nothing
        }
    }
}
