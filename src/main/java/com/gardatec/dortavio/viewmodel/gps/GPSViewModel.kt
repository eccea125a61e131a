/*
 * Backs a GPS settings screen for one dash camera: it reads the camera and any GPS settings handed
 * over through the saved state, shows the GPS switch and coordinate format as a StateFlow, and
 * sends user changes to the device. The camera is resolved through the vehicle registry to a
 * device handle, and a settings repository is fetched for the same camera id. Each event updates
 * the local state first and then writes the new value through the repository. If no device was
 * resolved, the event only sets an error effect.
 */
package com.gardatec.dortavio.viewmodel.gps

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.common.data.CommonData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.settings4.GPS
import app.settings4.StringsMap
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import dortavio.core.bt.model.DSDevice

@HiltViewModel
class GPSViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleRegistry,
    private val commonData: CommonData
): ViewModel() {
    /**
     * Enum for [ViewState.coordinateSystem]
     * @param value Stores the possible values from: [DS_LOCATION_GPS_COORDINATE_FORMAT].
     * */
    enum class CoordinateSystem(val value: String) {
        /**
         * The two-character codes are compared with the values in the handed-over settings map and
         * are also written back to the device, so they must match the device's format.
         */
        DD("00"), DMS("01")
    }


    /**
     * Enum for [ViewState.gpsStatus]
     * @param value Stores the possible values from: [DS_LOCATION_GPS_SWITCH].
     * */
    enum class GPSStatus(val value: String) {
        /**
         * The repository is told to turn the switch on or off with a boolean, so these codes are
         * only used to read the initial state.
         */
        OFF("00"), ON("01")
    }


    sealed class ViewEffect {
        class GenericError(val errorType: ErrorType): ViewEffect() {
            enum class ErrorType {
                /**
                 * This error is set whenever an event arrives but no device handle was resolved
                 * for the camera.
                 */
                NOT_SELECTED_DASH_CAM
            }
        }
    }


    private val dashCamera: DashCamera? = savedStateHandle["key_dash_camera"]
    /**
     * Resolved once at construction, this is null when no camera was passed in or the registry has
     * no entry for its id. Later registry changes are not seen here.
     */
    private val dsDevice: DSDevice? = dashCamera?.let {
        vehicleListHandler.findDashcamById(it.id)?.dsDevice
    }

    private val deviceSettingsRepository =
        deviceSettingsRepoHolder.getOrCreate(dashCamera?.id.orEmpty())

    private val _viewState = MutableStateFlow(
        ViewState(
            selectedDevice = null,
            gpsStatus = GPSStatus.OFF,
            coordinateSystem = CoordinateSystem.DD

        )
    ).also { mutableViewState ->
        // Apply the GPS settings handed over with the screen, if both are present
        val settings: GPS? = savedStateHandle["key_screen_setting_data"]
        (settings?.values as? StringsMap)?.map?.let {
            val gpsStatus = it[DS_LOCATION_GPS_SWITCH]
            val coordinateSystem = it[DS_LOCATION_GPS_COORDINATE_FORMAT]

            // Both keys must be present, or the defaults (OFF, DD) are kept.
            if (
                gpsStatus != null &&
                    coordinateSystem != null
            ) {
                // The first call throws if a stored code matches no enum entry, so any value other
                // than "00" or "01" fails construction.
                mutableViewState.update { state ->
                    state.copy(
                        gpsStatus = GPSStatus.values()
                            .first { it.value == gpsStatus },
                        coordinateSystem = CoordinateSystem.values()
                            .first { it.value == coordinateSystem },
                    )
                }
            }
        }
    }

    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    private val _viewEffect = MutableStateFlow<ViewEffect?>(null)

    private val viewEffect = _viewEffect.asStateFlow()


    fun handleViewEvent(event: GpsEvent) {
        viewModelScope.launch {
            // This flag is set on every event, including ones rejected below for a missing device.
            commonData.IS_SETT_UPDATE = true
            when (event) {
                is OnCoordinateSystemChanged -> {
                    if (dsDevice == null) {
                        _viewEffect.value = ViewEffect.GenericError(
                            ViewEffect.GenericError.ErrorType.NOT_SELECTED_DASH_CAM
                        )
                        return@launch
                    }
                    // The index is taken as an ordinal: 0 gives DD and 1 gives DMS. Any other
                    // index throws.
                    _viewState.update {
                        it.copy(
                            coordinateSystem = CoordinateSystem.values()[event.systemIndex]
                        )
                    }
                    // This reads the value just written by the update above. For example, index 1
                    // sends "01".
                    deviceSettingsRepository.changeDashOption(
                        dsDevice = dsDevice,
                        key = DS_LOCATION_GPS_COORDINATE_FORMAT,
                        newValue = viewState.value.coordinateSystem.value,
                        deviceModel = dashCamera?.model_name.orEmpty()
                    )
                }
                is OnGpsToggle -> {
                    if (dsDevice == null) {
                        _viewEffect.value = ViewEffect.GenericError(
                            ViewEffect.GenericError.ErrorType.NOT_SELECTED_DASH_CAM
                        )
                        return@launch
                    }
                    _viewState.update {
                        it.copy(
                            gpsStatus = if (event.isChecked) GPSStatus.ON else GPSStatus.OFF
                        )
                    }
                    // The switch is sent as a boolean rather than the enum code, so the ON and OFF
                    // strings never reach the device.
                    deviceSettingsRepository.changeSwitchOption(
                        dsDevice = dsDevice,
                        key = DS_LOCATION_GPS_SWITCH,
                        isChecked = event.isChecked,
                        deviceModel = dashCamera?.model_name.orEmpty()
                    )
                }
            }
        }
    }


    companion object {
        /* Settings id */
        private const val DS_LOCATION_GPS_SWITCH = "GPS Enable"
        /**
         * These ids are used both as keys into the handed-over settings map and as setting keys
         * sent to the device.
         */
        private const val DS_LOCATION_GPS_COORDINATE_FORMAT = "GPS Coordinate System"
    }
}
