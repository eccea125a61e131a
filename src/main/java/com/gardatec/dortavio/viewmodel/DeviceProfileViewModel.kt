/*
 * Holds a device profile form with a name and a description, checks the name on every change, and
 * saves the profile for a given device. Screen events come in through onEvent and update
 * _viewState. saveDeviceProfile reads the current name and description from that state, runs the
 * sync use case flow on Dispatchers.IO, and hands each emission to ViewEventHandlerLambda along
 * with this view model. The event state starts as null.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.ui.usecase.validators.ValidateRequired as NotEmptyValidator
import app.validation.ValidationError
import com.gardatec.dortavio.bluetooth.usecase.ProfileSyncUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import uitext.UiText.EmptyErrorMessage

@HiltViewModel
class DeviceProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val notEmptyValidation: NotEmptyValidator,
    private val saveDeviceProfileUseCase: ProfileSyncUseCase,
    internal val vehicleListHandler: VehicleRegistry,
): ViewModel() {
    /**
     * Starts as the initial setup (nothing edited yet), even though the name is empty and its
     * validation already carries the empty-field error.
     */
    private val _viewState = MutableStateFlow(
        value = SaveDeviceProfileState(
            isInitialSetup = true,
            isLoading = false,
            profileNameValidation = ValidationError(
                EmptyErrorMessage
            ),
            profileDescription = "",
            profileName = "",
        )
    )
    /**
     * Exposes the mutable flow itself, so internal callers can write to it; viewState below is a
     * read-only view of the same flow.
     */
    internal val viewStateFlow get() = _viewState

    private val _eventState = MutableStateFlow<DeviceListUiState?>(
        value = null
    )
    internal val eventStateFlow get() = _eventState

    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    /**
     * Read once at construction from the saved state under "key_dash_camera"; it is null when no
     * value is stored under that key.
     */
    internal val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")

    internal fun saveDeviceProfile(device: DSDevice) {
        // Takes a snapshot at call time, so edits made after this call do not change the profile
        // being saved.
        val currentState = _viewState.value
        val name = currentState.profileName
        val description = currentState.profileDescription

        // Each call starts a separate collection in viewModelScope, so two quick calls run two
        // saves side by side; clearing the view model cancels both.
        saveDeviceProfileUseCase.invoke(name, description, device)
            .onEach(ViewEventHandlerLambda(this))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun onEvent(event: ProfileSetupStep) {
        when (event) {
            is ProfileSetupStepDone -> {
                // Only constructs DeviceConnectionLambda with this view model; the state is not
                // touched here.
                DeviceConnectionLambda(this@DeviceProfileViewModel)
            }
            is NameChangedEvent -> _viewState.update {
                // The first edit clears isInitialSetup, and the validation is recomputed from the
                // new name, so validation and name always match; for example, typing "" brings the
                // empty-field error back.
                it.copy(
                    isInitialSetup = false,
                    profileName = event.name,
                    profileNameValidation = notEmptyValidation.validate(event.name),
                )
            }

            is ProfileDescriptionChanged -> _viewState.update {
                // The description is never validated; changing it only clears isInitialSetup.
                it.copy(
                    isInitialSetup = false,
                    profileDescription = event.description
                )

            }
        }
    }
}
