/*
 * Bundles a setting profile with the dash camera it is to be applied to.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.DashCamera
import app.settings.display.SettingProfile

data class OpenApplyDeviceProfile(
    val profile: SettingProfile,
    val dashCamera: DashCamera,

    ) : ViewModelStabilityBase()
