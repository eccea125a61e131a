/*
 * Shows one settings profile and deletes it on request. The profile and the dash camera come from
 * the SavedStateHandle. The profile and a loading flag live in viewState, and deleteProfile turns
 * the delete use case's events into loading changes plus one-shot events on eventState.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import app.settings.display.SettingProfile
import com.gardatec.dortavio.settingsprofiles.data.DeleteProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import com.gardatec.dortavio.viewmodel.ProfileEvents
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class ProfileDetailViewModel @Inject constructor(
    private val deleteSettingsProfileUseCase: DeleteProfileUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _viewState = MutableStateFlow(ProfileDetailViewState(false, null))
    /**
     * With no replay, any event emitted while nobody is collecting is lost. The one-slot buffer
     * with DROP_OLDEST means emit never suspends, and a slow collector sees only the newest event.
     */
    private val _eventState = MutableSharedFlow<LoadedStateBase>(
        replay = 0, extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    companion object {
        const val KEY_PROFILE = "key_profile"
    }

    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asSharedFlow()


    init {
        // If no profile was passed in, profile stays null and deleteProfile does nothing.
        savedStateHandle.get<SettingProfile>(KEY_PROFILE)?.let { profile ->
            _viewState.update { it.copy(profile = profile) }
        }
    }

    fun deleteProfile() {
        val profile = _viewState.value.profile ?: return

        // The onEach block sits upstream of flowOn, so it runs on IO; update applies its change
        // atomically, so it can be called from there.
        deleteSettingsProfileUseCase(profile).onEach { event ->
            when (event) {
                is ProfileEvents.LoadedEvent -> {
                    _viewState.update { it.copy(isLoading = true) }
                }

                is ProfileEvents.CloseEvent -> {
                    _viewState.update { it.copy(isLoading = false) }
                    // The event carries the profile captured when the delete started, even if
                    // setProfile has changed the state since then.
                    _eventState.emit(ProfileDeletedEvent(profile))
                }

                is ProfileEvents.ErrorEvent -> {
                    _viewState.update { it.copy(isLoading = false) }
                    _eventState.emit(ReadyUiState.INSTANCE)
                }

            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

    }

    fun setProfile(updatedProfile: SettingProfile) {
        _viewState.update { it.copy(profile = updatedProfile) }
    }

}
