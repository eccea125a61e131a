package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera

/**
 * The dash camera the settings start screen was opened for, or null before it is known.
 */
data class CameraSelectionState(val camera: DashCamera?)
