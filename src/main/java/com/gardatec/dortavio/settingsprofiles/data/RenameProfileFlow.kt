package com.gardatec.dortavio.settingsprofiles.data

import app.settings.display.SettingProfile
import com.gardatec.dortavio.viewmodel.ProfileEvents
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One rename request as events: LoadedEvent when it starts, then CloseEvent with the renamed
 * profile or ErrorEvent.
 */
class RenameProfileFlow(
    private val useCase: RenameProfileUseCase,
    private val profile: SettingProfile,
    private val name: String,
    private val description: String?,
) {
    operator fun invoke(): Flow<ProfileEvents> = flow {
        emit(ProfileEvents.LoadedEvent)
        when (val result = useCase(profile, name, description)) {
            is Success -> emit(ProfileEvents.CloseEvent(result.data))
            is Failure -> emit(ProfileEvents.ErrorEvent(result.error))
            IdleState -> Unit
        }
    }
}
