/*
 * Backs a screen for renaming a dash camera. The screen gets its camera from saved navigation
 * state and shows it as an immutable ViewState through viewState. User actions arrive through
 * onEvent. A save sends the rename request, logs the change, refetches the vehicle list and only
 * then signals success. One-off outcomes go out on viewEvents, and the UI must clear each one with
 * eventHandled so that a repeated, equal event is delivered again.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.EditDeviceModel
import com.gardatec.dortavio.utility.api.use_case.EditDeviceNameUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultState
import app.model.UserDataResponse
import event.Failure
import event.IdleState
import event.Success
import dortavio.core.common.utils.PhoneInfoHolder
import dortavio.core.ui.usecase.validators.ValidateRequired
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.usecase.validators.utils.UniversalText

/**
 * Hilt builds this with its dependencies. vehicleListHandler is the shared in-memory source of
 * vehicles and cameras: it is read to resolve the camera and its vehicle, and overwritten after a
 * successful rename.
 */
@HiltViewModel
class EditDeviceNameViewModel @Inject constructor(
    private val notEmptyValidation: ValidateRequired,
    private val editDeviceNameUseCase: EditDeviceNameUseCase,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    private val vehicleListHandler: VehicleListHandler,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Declared Variables
     */

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    /**
     * Every change goes through update with copy, so canSave is recomputed on each new ViewState
     * instance.
     */
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Holds at most one pending event. Because a StateFlow skips equal values, a second identical
     * ShowError would not reach collectors unless eventHandled first resets this to null.
     */
    private val _eventsState: MutableStateFlow<DeviceEventState?> = MutableStateFlow(null)
    val viewEvents: StateFlow<DeviceEventState?> = _eventsState.asStateFlow()

    /**
     * The saved camera is used only for its id, and the current copy is taken from
     * vehicleListHandler. This is null if either the saved state lacks the key or the handler has
     * no camera with that id. In that case the screen keeps its defaults, and OnSave does nothing.
     */
    private val dashCamera: DashCamera? = savedStateHandle.get<DashCamera>("key_dash_camera")?.let {
        vehicleListHandler.getDashCameraById(it.id)
    }

    /**
     * Fills the form with the camera's current alias and its validation. isInitialSetup stays true
     * until the first edit, so canSave is false until the user types.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                if (dashCamera != null) {

                    _viewState.update {
                        it.copy(
                            isInitialSetup = true,
                            isLoading = false,
                            device = dashCamera,
                            nameValidation = notEmptyValidation(dashCamera.alias)
                        )
                    }
                }
            }
        }
    }

    /**
     * View Events Handler
     */
    fun eventHandled() {
        // Called by the UI after it reacts to an event, so the next event, even an identical one,
        // is emitted.
        _eventsState.update {
            null
        }
    }

    /**
     * Receives every UI action. OnNameChanged only updates state, while OnSave starts network
     * work.
     */
    fun onEvent(event: EditDeviceEvents) {
        when (event) {
            EditDeviceEvents.OnSave -> {
                // Save proceeds only when a device is loaded and some vehicle in the handler lists
                // a dashcam with the same id. That vehicle's id goes into the request together
                // with the device's serial, its position and the typed name.
                viewState.value.device?.let { device ->
                    vehicleListHandler.vehiclesListFlow.value.find { v ->
                        v.dashcams.any { it.id == device.id }
                    }?.let { vehicle ->
                        EditDeviceModel(
                            device.serialNo.orEmpty(),
                            device.position.toString(),
                            vehicle.vehicle_id.toString(),
                            viewState.value.newName
                        ).also {
                            // The id is parsed as an Int. For example, "17" gives 17, while a
                            // non-numeric id such as "cam-1" falls back to 0.
                            editDeviceNameUseCase.invoke(
                                device.id.toIntOrNull() ?: 0,
                                it
                            )
                                .onEach { reqState ->
                                    when (reqState) {
                                        is ResultState.Failure -> {
                                            // Clears the spinner and reports the rename request
                                            // itself as API_ERROR, which is distinct from the
                                            // NETWORK error raised by the later list refresh.
                                            _viewState.update {
                                                it.copy(
                                                    isLoading = false,
                                                    isInitialSetup = false
                                                )
                                            }
                                            _eventsState.update {
                                                DeviceEventState.ShowError(
                                                    DeviceEventState.ShowError.ErrorType.API_ERROR
                                                )
                                            }
                                        }

                                        is ResultState.Loading -> {
                                            // While the request runs, isLoading is set, and
                                            // isInitialSetup is cleared so later state does not
                                            // fall back to the initial-setup form.
                                            _viewState.update {
                                                it.copy(
                                                    isLoading = true,
                                                    isInitialSetup = false
                                                )
                                            }
                                        }

                                        is ResultState.Success -> {
                                            // The log records the new name and device context only
                                            // after the server accepts the rename.
                                            customLoggingRepository.insertNewEvent(
                                                CustomLogEvent.DeviceNameChangedEvent(
                                                    EventType.DeviceNameChanged,
                                                    viewState.value.newName.orEmpty(),
                                                    params = EventParams.SettingsParams(
                                                        deviceName = device.deviceDisplayName,
                                                        phoneModel = phoneInfoHolder.phoneModel
                                                            .orEmpty(),
                                                        fwVersion = device.dsDevice?.getFirmwareVersion()
                                                            .orEmpty(),
                                                        phoneOS = phoneInfoHolder.phoneOSVersion
                                                            .orEmpty()
                                                    )
                                                )
                                            )
                                            // The success event is not emitted here. It waits
                                            // until the refreshed vehicle list has been stored, so
                                            // the shared list already shows the new name when the
                                            // UI reacts.
                                            updateVehicleList()
                                        }
                                    }
                                }
                                .flowOn(Dispatchers.IO)
                                .launchIn(viewModelScope)
                        }
                    } ?: kotlin.run {
                        // Reached when no vehicle in the current list owns this camera, so no
                        // request is built and an API_ERROR is shown instead.
                        _eventsState.update {
                            DeviceEventState.ShowError(
                                DeviceEventState.ShowError.ErrorType.API_ERROR
                            )
                        }
                    }
                }
            }

            is EditDeviceEvents.OnNameChanged -> {
                // Validates every keystroke. The result decides canSave together with
                // isInitialSetup, which is cleared on the first edit.
                _viewState.update {
                    it.copy(
                        isInitialSetup = false,
                        newName = event.alias,
                        nameValidation = notEmptyValidation(event.alias)
                    )
                }
            }
        }
    }

    /**
     * ViewModel Functions
     */
    private fun updateVehicleList() {
        // Refetches all vehicles and cameras and maps each result state to loading, error or
        // success. It runs on IO and is tied to viewModelScope, so it stops when the ViewModel is
        // cleared.
        getAllVehiclesCamsUseCase.fetch().onEach { reqState ->
            when (reqState) {
                is IdleState -> {
                    // IdleState is treated as the in-progress phase of the fetch.
                    _viewState.update {
                        it.copy(
                            isLoading = true,
                            isInitialSetup = false
                        )
                    }
                }

                is Failure -> {
                    // The rename already succeeded at this point, but a failed refresh is still
                    // reported, as NETWORK.
                    _viewState.update { it.copy(isLoading = false, isInitialSetup = false) }
                    _eventsState.update {
                        DeviceEventState.ShowError(
                            DeviceEventState.ShowError.ErrorType.NETWORK
                        )
                    }
                }

                is Success<*> -> {
                    // Replaces the shared vehicle list with the fetched vehicles. A response
                    // without data stores an empty list.
                    vehicleListHandler.setVehicleList((reqState.data as UserDataResponse).data?.vehicles.orEmpty())
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            isInitialSetup = false
                        )
                    }
                    // ShowSuccess is emitted only on this path: a successful rename followed by a
                    // successful refresh.
                    _eventsState.update {
                        DeviceEventState.ShowSuccess
                    }
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Event Handlers and Data Classes
     */
    data class ViewState(
        val isInitialSetup: Boolean = false,
        val isLoading: Boolean = false,
        val device: DashCamera? = null,
        val newName: String? = device?.alias,
        val nameValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty)
    ) {
        /**
         * Derived once per instance. For example, with isInitialSetup true and a Success
         * validation it is false; after an edit that validates as Success it becomes true.
         */
        val canSave: Boolean = nameValidation is ValidationResult.Success && !isInitialSetup
    }

    /**
     * One-shot outcomes for the UI. ShowError carries which stage failed: the rename call or the
     * list refresh.
     */
    sealed class DeviceEventState {
        object ShowSuccess : DeviceEventState()
        data class ShowError(val errorType: ErrorType) : DeviceEventState() {
            enum class ErrorType {
                API_ERROR, NETWORK
            }
        }
    }

    /**
     * The two user actions this screen accepts. OnNameChanged carries the full current text, not a
     * single change.
     */
    sealed class EditDeviceEvents {
        object OnSave : EditDeviceEvents()
        data class OnNameChanged(val alias: String) : EditDeviceEvents()
    }
}
