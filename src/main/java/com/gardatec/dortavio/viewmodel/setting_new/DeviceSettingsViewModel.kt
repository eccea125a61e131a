/*
 * Manages a driver-name form state for one dash camera and asks the camera for a setting. The
 * camera comes from saved state, and its device and settings repository are resolved once, at
 * construction. onEvent applies name edits to the state flow synchronously. DriverIdUpdateIntent
 * instead launches a coroutine that requests the setting and, on success, publishes an applied
 * effect through effectView.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import app.settings3.SettingsBridge
import uitext.UiText.EmptyErrorMessage
import util.SettingFailure
import util.SettingSuccess
import validation.EmptyIsNotValidate
import app.validation.RequiredValidator
import app.validation.ValidationSuccess

@HiltViewModel
class DeviceSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val notEmptyValidation: RequiredValidator,
    private val deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler
) : ViewModel() {

    /**
     * The state starts unsaveable with an empty-check validation. init may replace the name and
     * allow saving.
     */
    private val _viewState = MutableStateFlow(
        DriverNameState(
            canSave = false,
            false,
            null,
            nameValidation = EmptyIsNotValidate(EmptyErrorMessage)
        )
    )
    internal val mutableViewState get() = _viewState
    val viewState: StateFlow<DriverNameState> = _viewState.asStateFlow()

    private val _effectView = MutableStateFlow<SettingsEventRoot?>(null)
    val effectView = _effectView.asStateFlow()

    /**
     * This is null when saved state lacks the key. In that case dsDevice is null and the
     * repository is looked up with an empty id.
     */
    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    internal val dsDevice = dashCamera?.let { camera ->
        vehicleListHandler.findDashcamById(camera.id)?.dsDevice
    }
    /**
     * Construction throws a cast error if the injected holder is another implementation.
     */
    internal val deviceSettingsRepository: SettingsBridge =
        (deviceSettingsRepoHolder as DeviceSettingsRepoHolderImpl).getRepository(dashCamera?.id ?: "")

    init {
        // A value under this key fills in the name and enables saving without running the
        // validator.
        val input = savedStateHandle.get<String>("driver id")
        if (input != null) {
            _viewState.update { state ->
                state.copy(
                    driverName = input,
                    canSave = true,
                )
            }
        }
    }

    fun onEvent(event: SettingsAbstract) {
        when (event) {
            is NameChangedEvent -> {
                updateDriverName(event)
                return
            }

            // The request runs in viewModelScope and is cancelled when the view model is cleared.
            DriverIdUpdateIntent -> viewModelScope.launch {
                updateDriverId()
            }
        }
    }

    /**
     * Every edit stores the validator's result for the new name, and canSave follows it.
     */
    private fun updateDriverName(event: NameChangedEvent) {
        _viewState.update { state ->
            state.copy(
                canSave = notEmptyValidation.validate(event.name) is ValidationSuccess,
                driverName = event.name,
                nameValidation = notEmptyValidation.validate(event.name)
            )
        }
    }

    private suspend fun updateDriverId() {
        val repository = deviceSettingsRepository
        val device = dsDevice ?: return
        // Only success changes state. Failures and other results are ignored, and without a device
        // nothing is requested. A repeated success sets an equal value, so the StateFlow emits
        // nothing new.
        when (repository.requestSetting(device, "Watermark")) {
            is SettingFailure -> Unit
            is SettingSuccess -> _effectView.update { SettingAppliedEffect }
            else -> Unit
        }
    }
}
