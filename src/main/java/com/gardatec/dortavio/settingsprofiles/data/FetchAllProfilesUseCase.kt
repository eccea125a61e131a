package com.gardatec.dortavio.settingsprofiles.data

import app.settings.display.SettingProfile
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import event.Result2

/**
 * Loads the user's saved settings profiles from the server.
 */
class FetchAllProfilesUseCase(private val repository: DevicesRepository) {
    suspend operator fun invoke(): Result2<List<SettingProfile>> = repository.listDevices()
}
