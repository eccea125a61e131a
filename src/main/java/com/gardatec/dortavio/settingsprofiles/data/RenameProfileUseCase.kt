package com.gardatec.dortavio.settingsprofiles.data

import app.settings.display.SettingProfile
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import event.Result2

/**
 * Saves a new name and description for a settings profile; a missing description is sent empty.
 */
class RenameProfileUseCase(private val repository: DevicesRepository) {
    suspend operator fun invoke(profile: SettingProfile, name: String, description: String?): Result2<SettingProfile> =
        repository.renameDevice(profile, name, description.orEmpty())
}
