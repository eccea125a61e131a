/*
 * A DeviceDetailUiState case that carries the setting profile that was updated.
 */
package com.gardatec.dortavio.viewmodel

import app.settings.display.SettingProfile

data class ProfileUpdated(val updatedProfile: SettingProfile) : DeviceDetailUiState()
