/*
 * Wraps a single SettingProfile as a ViewModelStabilityBase data value.
 */
package com.gardatec.dortavio.viewmodel

import app.settings.display.SettingProfile

data class SelectDeviceToApplyProfile(val profile : SettingProfile):ViewModelStabilityBase()
