package com.gardatec.dortavio.viewmodel.surveillance

internal suspend fun SurveillanceViewModel.updateAutoShutOff() {
    val displayModel = _mutableViewState.value.surveillanceDisplayModel
    val autoShutOff = displayModel.autoShutOffTimeline ?: 0
    // Unchecked always sends "0". Checked sends the timeline, e.g. 10 becomes hex "a", padded on
    // the left with 0 to two characters.
    val autoShutOffValue = if (displayModel.autoShutOff.checked) {
        autoShutOff.toString()
    } else "0"

    // The timeout is sent to the device as a hexadecimal string
    dsDevice?.let { deviceSettingsRepository.changeDashOption(it, "Auto Shut-Off", autoShutOffValue.toInt().toString(16).padStart(2, SurveillanceViewModel.PADDING), dashCamera?.model_name ?: "") }
}
