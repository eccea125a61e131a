/*
 * Bundles a SettingProfile and a DashCamera into one ViewModelStabilityBase data value.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.DashCamera
import app.settings.display.SettingProfile

data class OpenConfirmApplyDeviceProfile(val profile : SettingProfile, val dashCamera: DashCamera):
    ViewModelStabilityBase()
