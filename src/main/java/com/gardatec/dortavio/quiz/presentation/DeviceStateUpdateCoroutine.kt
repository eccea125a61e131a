/*
 * Refreshes the device header in the view model's device state from the registered dashcams and
 * always clears the loading flag.
 */
package com.gardatec.dortavio.quiz.presentation

import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.DeviceType

class DeviceStateUpdateCoroutine(private val viewModel: DeviceStateViewModel) {

    fun run() {
        val dashcamList = viewModel.vehicleRegistry.getAllDashcams()
        val oneDevice = dashcamList.getOrNull(0)
        // Name, image URL and drawable are shown only when exactly one dashcam exists; with zero,
        // or with two or more, all three become null.
        val isOneElement = if (dashcamList.size == 1) {
            true
        } else {
            false
        }
        // The recommendations flag is false only when the first dashcam is a DETECTOR or COMBO. An
        // empty list gives a null type and so true, and with several devices the first one
        // decides.
        viewModel._deviceState.update {
            it.copy(
                deviceName = oneDevice?.displayName?.let { if (isOneElement) it else null },
                deviceImage = if (isOneElement) oneDevice?.iconUrl else null,
                deviceImageRes = oneDevice?.deviceType?.drawableRes?.let { if (isOneElement) it else null },
                recommendationsForApp = if (oneDevice?.deviceType == DeviceType.DETECTOR || oneDevice?.deviceType == DeviceType.COMBO) {
                    false
                } else {
                    true
                },
                isLoading = false
            )
        }
    }
}
