/*
 * Backs a screen that edits the driver name of one dash camera and writes it to the device. On
 * creation it reads the camera from saved state and looks up its device through the vehicle list.
 * It also gets a settings repository keyed by the camera id. Name edits re-run required-field
 * validation into viewState. Saving hex-encodes the name, writes it as a dash option, then reads
 * the "Watermark" option and reports success or the error text through effectView.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepository
import com.gardatec.dortavio.model.DashCamera
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import dortavio.core.ui.usecase.validators.ValidateRequired
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.usecase.validators.utils.UniversalText

@HiltViewModel
class EditDriverNameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val notEmptyValidation: ValidateRequired,
    private val deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler
) : ViewModel() {

    /**
     * Null when saved state has no "key_dash_camera"; dsDevice is then null too, and the
     * repository comes from the empty-string key.
     */
    val dashCamera: DashCamera?
    private val dsDevice: DSDevice?
    private val deviceSettingsRepository: DeviceSettingsRepository

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Starts null and holds the latest effect; because StateFlow drops values equal to the current
     * one, a repeated OnSuccess is not emitted again.
     */
    private val _effectView = MutableStateFlow<ViewEffectState?>(null)
    val effectView: StateFlow<ViewEffectState?> = _effectView.asStateFlow()

    init {
        dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
        dsDevice = dashCamera?.let { vehicleListHandler.getDashCameraById(it.id)?.dsDevice }
        val key = dashCamera?.id ?: ""
        deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(key)

        // A saved "driver id" pre-fills the name and marks initial setup, but nameValidation keeps
        // its default Error, so canSave stays false until the user edits.
        savedStateHandle.get<String>("driver id")?.let {
            _viewState.update { viewState ->
                viewState.copy(
                    isInitialSetup = true,
                    driverName = it
                )
            }
        }
    }

    fun onEvent(event: EditDriverEvents) {
        when (event) {
            is EditDriverEvents.OnNameChanged -> {
                // Every keystroke clears isInitialSetup and revalidates, so canSave always
                // reflects the latest text.
                _viewState.update { currentState ->
                    currentState.copy(
                        isInitialSetup = false,
                        driverName = event.alias,
                        nameValidation = notEmptyValidation(event.alias)
                    )
                }
            }

            EditDriverEvents.OnSave -> {
                viewModelScope.launch {
                    // A null name (no saved id and no edits) skips the save and the read-back.
                    _viewState.value.driverName?.let {

                        // Encode the name as uppercase hex of its UTF-8 bytes
                        val hexString = it.toByteArray()
                            .joinToString(separator = "") { byte ->
                                "%02X".format(byte)
                            }
                        // For example, "Al" becomes "416C". A null dsDevice returns from the whole
                        // coroutine, so nothing is written or read back.
                        deviceSettingsRepository.changeDashOption(
                            dsDevice
                                ?: return@launch, "update driver id", hexString,
                            dashCamera?.model_name ?: ""
                        )
                        // Runs only after the write call returns; its read-back result decides
                        // which effect is shown.
                        getDriverName()
                    }
                }
            }
        }
    }

    private suspend fun getDriverName() {
        dsDevice?.let {
            // Only Failure and ShowOptionWithParams set an effect; FactoryResetCompleted and any
            // other result leave effectView unchanged.
            when (val result = deviceSettingsRepository.getOptionDetails(it, "Watermark")) {
                is SettingResult.FactoryResetCompleted -> {}
                is SettingResult.Failure -> {
                    _effectView.update {
                        ViewEffectState.OnError(result.errorMessage)
                    }
                }

                is SettingResult.ShowOptionWithParams -> {
                    _effectView.update {
                        ViewEffectState.OnSuccess
                    }
                }

                else -> {}
            }
        }
    }

    data class ViewState(
        val isInitialSetup: Boolean = false,
        val isLoading: Boolean = false,
        val driverName: String? = null,
        val nameValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty)
    ) {
        /**
         * True only once an edit's validation returned Success.
         */
        val canSave: Boolean
            get() = nameValidation is ValidationResult.Success
    }

    sealed class EditDriverEvents {
        data class OnNameChanged(val alias: String) : EditDriverEvents()
        object OnSave : EditDriverEvents()
    }

    sealed class ViewEffectState {
        data class OnError(val error: String) : ViewEffectState()
        object OnSuccess : ViewEffectState()
    }
}
