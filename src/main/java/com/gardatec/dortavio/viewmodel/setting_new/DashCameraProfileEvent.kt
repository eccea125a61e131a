package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera as CameraDevice

/**
 * Opens the saved settings profiles for the device of the settings list.
 */
data class DashCameraProfileEvent(val dashCamera: CameraDevice) : EventsViewState()
