/*
 * Event state subclass holding one camera; equality compares that camera.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera as CameraDevice

data class OpenSaveDeviceProfile(val dashCamera: CameraDevice) : EventsViewState()
