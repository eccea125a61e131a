/*
 * Backs the add and edit vehicle form. The view model starts from a blank new-vehicle state and
 * switches to edit mode when a vehicle arrives in saved state. onEvent writes each field edit into
 * the view state, and a ResetState event saves through the add use case. One-off results go to a
 * separate nullable event flow, which eventHandled clears.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dortavio.core.ui.usecase.validators.ValidateRequired as RequiredValidator
import app.validation.ValidationError
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.utility.api.use_case.AddVehicleUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Result2
import javax.inject.Inject
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import uitext.UiText.EmptyErrorMessage

@HiltViewModel
class VehicleViewModel @Inject constructor(
    val vehicleListHandler: VehicleRegistry,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    private val notEmptyValidation: RequiredValidator,
    private val addVehicleUseCase: AddVehicleUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as a new vehicle with an empty-name error, so the name is invalid until one is typed
     * or an existing vehicle is loaded. yearsList runs downward: for current year Y it holds Y,
     * Y-1 down to 1980, which is Y-1979 entries.
     */
    private val _viewState = MutableStateFlow(
        VehicleFormState(
            isInitialSetup = true,
            isLoading = true,
            isNewVehicle = true,
            vehicleNameValidation = ValidationError(message = EmptyErrorMessage),
            yearsList = (CALENDER_END_YEAR downTo CALENDER_START_YEAR).toList(),
            vehicleId = 0,
            vehicleRegNo = "",
            vehicleModel = null,
            vehicleMake = null,
            vehicleType = null,
            vehicleAlias = "",
            vehicleColor = null,
            vehicleYear = null
        )
    )
    /**
     * Hands the mutable view state itself to code in the same module, which can write to it
     * without going through onEvent.
     */
    internal val eventStateFlow get() = _viewState

    private val _eventState = MutableStateFlow<EventState?>(null)
    /**
     * Likewise hands the mutable event flow to code in the same module.
     */
    internal val viewStateFlow get() = _eventState

    val viewState = _viewState.asStateFlow()

    val eventState = _eventState.asStateFlow()

    /**
     * Sets the event back to null, so a later collector does not see the same one-off event again.
     */
    fun eventHandled() {
        _eventState.update { null }
    }

    init {
        // Present only when editing. A null registration number becomes an empty string, and the
        // stored alias is validated at once, so the name error reflects that alias instead of the
        // blank default.
        val vehicle = savedStateHandle.get<Vehicle>("VEHICLE_DATA")
        if (vehicle != null) {
            _viewState.update {
                val validationStatus = notEmptyValidation.validate(vehicle.alias)
                it.copy(
                    isNewVehicle = false,
                    vehicleId = vehicle.vehicle_id,
                    vehicleRegNo = vehicle.reg_no ?: "",
                    vehicleModel = vehicle.vehicle_model,
                    vehicleMake = vehicle.vehicle_make,
                    vehicleType = vehicle.type,
                    vehicleAlias = vehicle.alias,
                    vehicleColor = vehicle.color,
                    vehicleYear = vehicle.year,
                    vehicleNameValidation = validationStatus
                )
            }
        }
    }

    fun onEvent(event: ViewModelStabilityMarkerAlt) {
        when (event) {
            is ColorChangedEvent -> {
                // Every field edit turns loading off and ends the initial setup (the screen fills its
                // fields only then), so the first change ends the initial loading state.
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        isInitialSetup = false,
                        vehicleColor = event.vehicleColor
                    )
                }
            }

            is OnMakeChangedEvent -> {
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        isInitialSetup = false,
                        vehicleMake = event.vehicleMake
                    )
                }
            }

            is OnModelChangedEvent -> {
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        isInitialSetup = false,
                        vehicleModel = event.vehicleModel
                    )
                }
            }

            is VehicleNameChangedEvent -> {
                _viewState.update {
                    // Validated inside the update, so the new alias and its validation result are
                    // written together.
                    val validationStatus = notEmptyValidation.validate(event.vehicleName)
                    it.copy(
                        isLoading = false,
                        isInitialSetup = false,
                        vehicleAlias = event.vehicleName,
                        vehicleNameValidation = validationStatus
                    )
                }
            }

            is ResetState -> {
                // Only new vehicles get a generated registration number and the type Car; an
                // edited vehicle keeps its own values. The number is the current time in whole
                // seconds, so 1700000000123 ms becomes "1700000000". This runs before addVehicle
                // so the save reads the generated fields.
                if (_viewState.value.isNewVehicle) {
                    _viewState.update {
                        it.copy(
                            vehicleRegNo = (System.currentTimeMillis() / 1000).toString(),
                            vehicleType = DEFAULT_TYPE
                        )
                    }
                }
                addVehicle()
            }

            is OnYearChanged -> {
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        isInitialSetup = false,
                        vehicleYear = event.vehicleYear
                    )
                }
            }

        }
    }

    private fun addVehicle() {
        // Each argument is read from the current state when the call is made, so later edits do
        // not change this request. flowOn moves both the use case flow and the onEach handling
        // onto IO. The bound reference builds one ViewEventCollector per save, and every reset
        // starts its own collection, which ends when viewModelScope is cancelled.
        addVehicleUseCase.addVehicleFlow(
            _viewState.value.vehicleId,
            _viewState.value.vehicleRegNo,
            _viewState.value.vehicleModel,
            _viewState.value.vehicleMake,
            _viewState.value.vehicleType,
            _viewState.value.vehicleAlias,
            _viewState.value.vehicleColor,
            _viewState.value.vehicleYear,
            _viewState.value.isNewVehicle
        )
            .onEach(ViewEventCollector(this)::emit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    internal fun loadVehicles() {
        // Unlike addVehicle, this builds a new VehicleEventCollector for every item. Each item is
        // cast to Result2, so any other item type throws a ClassCastException inside the
        // collection.
        getAllVehiclesCamsUseCase.fetch()
            .onEach { VehicleEventCollector(this).emit(it as Result2<*>) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * One-off results of a save for the screen: Success (OperationSuccess) with whether a vehicle
     * was added or edited, or the failure DeviceMessageDismissed.
     */
    interface EventState {
        interface Success : EventState {
            val operationType: OperationType

            enum class OperationType { SAVE, EDIT }
        }
    }

    companion object {
        /**
         * Computed once in the device's time zone when the class is loaded. A view model created
         * after the year changes still uses the old year as the top of yearsList.
         */
        private val CALENDER_END_YEAR = Clock.System.now().toLocalDateTime(
            TimeZone.currentSystemDefault()
        ).year
        private const val CALENDER_START_YEAR = 1980
        /**
         * Type given to every new vehicle on save; no event in onEvent changes the type.
         */
        private const val DEFAULT_TYPE = "Car"
    }

}
