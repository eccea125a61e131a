/*
 * Backs a dash camera rename screen: the edited name and its validation live in one state flow,
 * and one-off outcomes live in a separate event flow. The camera is resolved once at construction
 * from the saved navigation state through the vehicle list handler. A name change updates the
 * state, and a reset event saves the current name for that camera through the edit use case,
 * passing each result to editDeviceEventHandler. The screen must call eventHandled after consuming
 * an event.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.utility.api.use_case.EditDeviceNameUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import com.gardatec.dortavio.model.DashCamera
import app.model.EditDeviceModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import dortavio.core.common.utils.PhoneInfoHolder
import uitext.UiText.EmptyErrorMessage
import app.validation.RequiredValidator
import app.validation.ValidationError

@HiltViewModel
class DashCamEditViewModel @Inject constructor(
    internal val notEmptyValidation: RequiredValidator,
    private val editDeviceNameUseCase: EditDeviceNameUseCase,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    private val vehicleListHandler: VehicleListHandler,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The state starts with an empty-name validation error before any NameChangedEvent arrives.
     */
    internal val mutableViewState = MutableStateFlow(
        DeviceNameViewState(
            nameValidation = ValidationError(EmptyErrorMessage)
        )
    )
    val viewState = mutableViewState.asStateFlow()
    /**
     * Holds at most one pending event, with null meaning none. A StateFlow replays its current
     * value to new collectors, so an event stays visible until eventHandled clears it.
     */
    private val mutableEventsState = MutableStateFlow<ActionMarker?>(null)
    val viewEvents = mutableEventsState.asStateFlow()
    /**
     * Only the id is taken from the saved argument. The camera itself is looked up by that id in
     * the vehicle list handler, and it stays null when the argument is absent.
     */
    internal val dashCamera: DashCamera? =
        savedStateHandle.get<DashCamera>(KEY_DASHCAM)?.id?.let { vehicleListHandler.findDashcamById(it) }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            observeVehicles()
        }
    }

    fun eventHandled() {
        mutableEventsState.update {
            null
        }
    }

    internal fun observeVehicles() {
        getAllVehiclesCamsUseCase.execute().onEach {
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * The save path reads newName from the current state, so a NameChangedEvent must come first
     * for a new name to be sent.
     */
    fun handleEvent(event: ToggleMarker) {
        when (event) {
            is NameChangedEvent -> mutableViewState.update {
                it.copy(
                    isCanSave = false,
                    newName = event.alias,
                    nameValidation = notEmptyValidation.validate(event.alias)
                )
            }

            ToggleReset -> {
                // Nothing happens when no camera was loaded. The save uses the vehicle in the
                // current list that owns this camera. If no vehicle owns it, an API error event is
                // raised instead.
                dashCamera?.let { dashCam ->
                    vehicleListHandler.vehiclesListFlow.value.firstOrNull { vehicle -> vehicle.dashcams.any { dashCam.id == it.id } }
                        ?.let {
                            // A non-numeric camera id is sent as 0: "17" becomes 17, but "cam-a"
                            // becomes 0. The save flow is launched in viewModelScope, so it ends
                            // with the view model.
                            EditDeviceModel(
                                id = dashCam.serialNo ?: "",
                                position = "${dashCam.position}",
                                vehicleId = "${it.vehicle_id}",
                                name = mutableViewState.value.newName,
                            ).let { editDeviceModel ->
                                editDeviceNameUseCase.execute(
                                    id = dashCam.id.toIntOrNull() ?: 0,
                                    deviceEdited = editDeviceModel
                                ).onEach { result ->
                                    editDeviceEventHandler(this@DashCamEditViewModel, dashCam, result)
                                }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
                            }
                        } ?: mutableEventsState.update {
                        ShowErrorEvent(EditDeviceNameViewModel.DeviceEventState.ShowError.ErrorType.API_ERROR)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Argument key under which the camera is read from the SavedStateHandle.
         */
        private const val KEY_DASHCAM = "key_dash_camera"
    }
}
