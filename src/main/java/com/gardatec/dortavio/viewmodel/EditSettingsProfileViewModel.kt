/*
 * Holds the edit form for one settings profile, with editable name and description fields, and
 * saves it through RenameProfileUseCase. Initial values come from the profile in the saved state.
 * The update methods copy the state as the user types. saveProfile trims both fields and rejects a
 * blank name by emitting an event. Otherwise it runs RenameProfileFlow on IO and hands each result
 * to ProfileLoadLambda.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.settingsprofiles.data.RenameProfileFlow
import com.gardatec.dortavio.settingsprofiles.data.RenameProfileUseCase
import app.settings.display.SettingProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class EditSettingsProfileViewModel @Inject constructor(
    private val editSettingsProfileUseCase: RenameProfileUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These accessors hand out the private mutable flows, so that helpers such as
     * ProfileLoadLambda can write state and events.
     */
    companion object {
        const val KEY_PROFILE: String = "key_profile"

        fun getMutableViewState(viewModel: EditSettingsProfileViewModel) = viewModel._viewState

        fun getMutableEventState(viewModel: EditSettingsProfileViewModel) = viewModel._eventState
    }

    /**
     * The form starts empty with no profile. It stays this way if the saved state has no profile,
     * and saveProfile then returns early.
     */
    private val _viewState: MutableStateFlow<ProfileViewState> =
        MutableStateFlow(ProfileViewState(isLoading = false, profile = null, name = "", description = null))
    val viewState: StateFlow<ProfileViewState> = _viewState.asStateFlow()

    /**
     * With replay 0, one extra slot and DROP_OLDEST, tryEmit never suspends and always succeeds.
     * An event emitted while nobody collects is lost.
     */
    private val _eventState: MutableSharedFlow<DeviceDetailUiState> =
        MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
    val eventState: SharedFlow<DeviceDetailUiState> = _eventState.asSharedFlow()

    init {
        val profile: SettingProfile? = savedStateHandle.get<SettingProfile>(KEY_PROFILE)
        // The name and description are prefilled from the stored profile so that unchanged fields
        // save as they were.
        if (profile != null) {
            _viewState.update { state: ProfileViewState ->
                state.copy(
                    profile = profile,
                    name = profile.name,
                    description = profile.description,
                )
            }
        }
    }

    fun updateDescription(description: String) {
        // update applies the copy atomically, so rapid keystrokes do not overwrite each other's
        // changes.
        _viewState.update { it: ProfileViewState ->
            it.copy(
                description = description,
            )
        }
    }

    fun updateName(name: String) {
        _viewState.update { it: ProfileViewState ->
            it.copy(
                name = name,
            )
        }
    }

    fun saveProfile() {
        val state: ProfileViewState = viewState.value
        val profile: SettingProfile = state.profile ?: return
        // Trimming happens before the blank check. For example, a name of "   " becomes "", which
        // is blank and is rejected.
        val name: String = state.name.trim()
        val description: String? = state.description?.trim()

        // A profile cannot be saved without a name
        if (name.isBlank()) {
            _eventState.tryEmit(ReadyStateObject.INSTANCE)
            return
        }

        // The trimmed values are sent together with the original profile. Each emission reaches
        // ProfileLoadLambda on the collector's context, while the use case itself runs on IO.
        RenameProfileFlow(
            useCase = editSettingsProfileUseCase,
            profile = profile,
            name = name,
            description = description,
        ).invoke()
            .onEach(ProfileLoadLambda(this))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
