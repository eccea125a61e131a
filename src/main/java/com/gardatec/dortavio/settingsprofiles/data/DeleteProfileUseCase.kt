package com.gardatec.dortavio.settingsprofiles.data

import app.settings.display.SettingProfile
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.viewmodel.ProfileEvents
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Deletes a settings profile on the server, reported as LoadedEvent, then CloseEvent or ErrorEvent.
 */
class DeleteProfileUseCase(private val repository: DevicesRepository) {
    operator fun invoke(profile: SettingProfile): Flow<ProfileEvents> = flow {
        emit(ProfileEvents.LoadedEvent)
        when (val result = repository.updateDevice(profile)) {
            is Success -> emit(ProfileEvents.CloseEvent(result.data))
            is Failure -> emit(ProfileEvents.ErrorEvent(result.error))
            IdleState -> Unit
        }
    }
}
