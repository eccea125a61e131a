/*
 * Holds the surveillance settings screen for one dash camera, built from the saved-state
 * arguments. Init seeds the default setting map and motion value, resolves the camera's device,
 * then turns those defaults into a SurveillanceDisplayModel of per-camera motion bits and on/off
 * capabilities. It then starts one follow-up loader, for auto shut-off or, failing that, parking
 * mode. Every step reads back from _mutableViewState, so defaults must be seeded before
 * buildDisplayModel runs. Errors go out through viewEffect, and writes to the camera go through
 * deviceSettingsRepository.
 */
package com.gardatec.dortavio.viewmodel.surveillance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import dortavio.core.bt.model.settings.DeviceSetitngValue.StringsMap
import dortavio.core.bt.model.settings.SettData
import dortavio.core.common.data.CommonData
import com.gardatec.dortavio.bluetooth.BasicValues
import com.gardatec.dortavio.bluetooth.ParkingMode
import com.gardatec.dortavio.bluetooth.fromValue
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SurveillanceViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
        private val vehicleListHandler: VehicleRegistry,
        internal val commonData: CommonData,
    ) : ViewModel() {
        internal val _mutableViewState =
            MutableStateFlow(
                value =
                    ViewState(
                        selectedDevice = null,
                        defaultValues = null,
                        defaultMotionValues = null,
                        surveillanceDisplayModel = SurveillanceDisplayModel(),
                    ),
            )
        val viewState: StateFlow<ViewState> = _mutableViewState.asStateFlow()

        // Null until an error is raised; as a StateFlow it keeps only the latest effect, so a
        // later emit replaces one not yet collected.
        private val _viewEffect: MutableStateFlow<SurveillanceBase?> = MutableStateFlow(value = null)
        val viewEffect: StateFlow<SurveillanceBase?> = _viewEffect.asStateFlow()

        // Null when the screen was opened without a camera argument; dsDevice is then null too,
        // and init reports NOT_SELECTED_DASH_CAM.
        internal val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
        // Null if the camera is missing or the registry has no entry for its id; device writes
        // below are skipped in that case.
        internal val dsDevice =
            dashCamera?.let { dashcam ->
                vehicleListHandler.findDashcamById(dashcam.id)?.dsDevice
            }
        internal val deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")

        init {
            // Seeds defaults before the coroutine below reads them; a default value that isn't a
            // StringsMap leaves defaultValues null, which later triggers EMPTY_CONFIG.
            savedStateHandle.get<SettData.Surveillance>("key_screen_setting_data")?.let { settingData ->
                _mutableViewState.update { state ->
                    state.copy(
                        defaultValues = (settingData.settingDefVal as? StringsMap)?.map,
                        defaultMotionValues = settingData.settingMotionCamValue,
                    )
                }
            }
            // The loaders below are launched directly on viewModelScope, not as children, so this
            // block neither waits for them nor cancels them by returning.
            viewModelScope.launch(Dispatchers.IO) {
                // Runs as a child so the device check doesn't hold up the config check below; the
                // two may emit their effects in either order.
                launch {
                    dsDevice
                        ?.let {
                            _mutableViewState.update {
                                it.copy(selectedDevice = dashCamera)
                            }
                        }
                        ?: run {
                            _viewEffect.emit(SurveillanceBase.GenericError(SurveillanceBase.GenericError.ErrorType.NOT_SELECTED_DASH_CAM))
                        }
                }
                // Missing or empty defaults, or no motion value, stop setup here and leave the
                // initial empty display model in place.
                if (viewState.value.defaultValues.isNullOrEmpty() || viewState.value.defaultMotionValues == null) {
                    _viewEffect.emit(
                        SurveillanceBase.GenericError(
                            SurveillanceBase.GenericError.ErrorType.EMPTY_CONFIG,
                        ),
                    )
                    return@launch
                }
                // The display model must be stored before the checks below, which read it back
                // from the state.
                viewState.value.defaultMotionValues?.let { default ->
                    _mutableViewState.update {
                        it.copy(
                            surveillanceDisplayModel = buildDisplayModel(default),
                        )
                    }
                    with(_mutableViewState.value.surveillanceDisplayModel) {
                        // Only one loader starts: auto shut-off wins when both it and parking mode
                        // are supported.
                        if (autoShutOff.hasCapability) {
                            viewModelScope.launch(Dispatchers.IO) { AutoShutoffLoader.load(this@SurveillanceViewModel) }
                        } else if (hasParking) {
                            viewModelScope.launch(Dispatchers.IO) { ParkingModeSupportLoader.load(this@SurveillanceViewModel) }
                        }
                    }
                }
            }
        }

        // Sends the current display model's camera bitmask as the Motion Detection option; does
        // nothing when dsDevice is null.
        internal fun launchMotionDetectionUpdate() {
            viewModelScope.launch {
                _mutableViewState.value.surveillanceDisplayModel.cameraBitmaskHex
                dsDevice?.let {
                    deviceSettingsRepository.changeDashOption(
                        it,
                        "Motion Detection",
                        _mutableViewState.value.surveillanceDisplayModel.cameraBitmaskHex,
                        dashCamera?.model_name ?: "",
                    )
                }
            }
        }

        // Runs updateAutoShutOff in viewModelScope, so callers need no coroutine of their own.
        internal fun launchAutoShutOffUpdate() {
            viewModelScope.launch {
                updateAutoShutOff()
            }
        }

        // Each event is handled in its own coroutine on viewModelScope, so handling is cancelled
        // when the view model is cleared.
        fun onEvent(event: SurveillanceEvent) {
            viewModelScope.launch {
                handleEvent(event)
            }
        }

        // defaultDisplayModes is turned into a hex string and the Motion Detection entry is used
        // as is, and each is tested against one camera mask; for example 13 becomes "d", which is
        // what matchesFlagBits receives.
        private fun buildDisplayModel(defaultDisplayModes: Int): SurveillanceDisplayModel {
            val defaultModesHex = defaultDisplayModes.toString(16)
            viewState.value.defaultValues.toString()
            // An absent Parking Mode entry, or one matching no HexStatus value, gives
            // NOT_SUPPORTED and so hasParking false; the selected mode falls back to OFF when
            // ParkingMode.fromValue finds no match.
            val parkingMode =
                viewState.value.defaultValues?.get(
                    "Parking Mode",
                )?.let { mode ->
                    SurveillanceDisplayModel.HexStatus.entries.firstOrNull { it.value == mode }
                } ?: SurveillanceDisplayModel.HexStatus.NOT_SUPPORTED
            val isParkingSupported = parkingMode != SurveillanceDisplayModel.HexStatus.NOT_SUPPORTED
            val parkingModePayloadValue = ParkingMode.fromValue(parkingMode.value) ?: ParkingMode.OFF
            val motionDetectionStatus = viewState.value.defaultValues?.get("Motion Detection")
            val parkingModeNotificationStatus = viewState.value.defaultValues?.get("Parking Mode Notification")
            val remoteViewingStatus = viewState.value.defaultValues?.get("Remote Viewing")
            val wifiAccessPointStatus = viewState.value.defaultValues?.get("Wi-Fi Access Point Enable")
            // Parsed as hex, so "1e" gives 30; an absent entry gives -1, which marks auto shut-off
            // unsupported, and a non-hex value throws NumberFormatException.
            val autoShutOffConfig =
                viewState.value.defaultValues?.get(
                    "Auto Shut-Off",
                )
                    ?.toInt(radix = 16) ?: -1
            // A configured value of 0 is shown as the shortest time, 1
            val autoShutOff = if (autoShutOffConfig == 0) 1 else autoShutOffConfig
            // In each Capability the first argument says whether the setting exists and the second
            // whether it is on: an auto shut-off config of 0 exists but is off with a timeline of
            // 1, while for notification, remote viewing and hotspot the key's presence means it
            // exists and BasicValues.ENABLED means on.
            return SurveillanceDisplayModel(
                hasParking = isParkingSupported,
                parkingModeSelected = parkingModePayloadValue,
                camera =
                    Capability(
                        defaultModesHex.matchesFlagBits(CAMERA_BIT_MASK),
                        motionDetectionStatus.matchesFlagBits(CAMERA_BIT_MASK),
                    ),
                frontCamera =
                    Capability(
                        defaultModesHex.matchesFlagBits(FRONT_BIT_MASK),
                        motionDetectionStatus.matchesFlagBits(FRONT_BIT_MASK),
                    ),
                cabinCamera =
                    Capability(
                        defaultModesHex.matchesFlagBits(CABIN_BIT_MASK),
                        motionDetectionStatus.matchesFlagBits(CABIN_BIT_MASK),
                    ),
                rearCamera =
                    Capability(
                        defaultModesHex.matchesFlagBits(REAR_BIT_MASK),
                        motionDetectionStatus.matchesFlagBits(REAR_BIT_MASK),
                    ),
                secondCamera =
                    Capability(
                        defaultModesHex.matchesFlagBits(SECOND_BIT_MASK),
                        motionDetectionStatus.matchesFlagBits(SECOND_BIT_MASK),
                    ),
                thirdCamera =
                    Capability(
                        defaultModesHex.matchesFlagBits(THIRD_BIT_MASK),
                        motionDetectionStatus.matchesFlagBits(THIRD_BIT_MASK),
                    ),
                autoShutOff = Capability(autoShutOffConfig != -1, autoShutOffConfig > 0),
                autoShutOffTimeline = autoShutOff,
                parkingNotification =
                    Capability(
                        parkingModeNotificationStatus != null,
                        parkingModeNotificationStatus == BasicValues.ENABLED.value,
                    ),
                remoteViewing = Capability(remoteViewingStatus != null, remoteViewingStatus == BasicValues.ENABLED.value),
                hotspot = Capability(wifiAccessPointStatus != null, wifiAccessPointStatus == BasicValues.ENABLED.value),
            )
        }

        // Receiver-first wrapper so each call reads as value.matchesFlagBits(mask); a null value
        // is passed on to UiHelper unchanged.
        private fun String?.matchesFlagBits(flagBits: Int): Boolean {
            return UiHelper.matchesFlagBits(
                flagBits,
                this,
            )
        }

        companion object {
            /**
             * Each mask is a single distinct bit, 1 through 32, so each camera is tested
             * independently of the others.
             */
            private const val CAMERA_BIT_MASK = 1
            private const val FRONT_BIT_MASK = 2
            private const val CABIN_BIT_MASK = 4
            private const val REAR_BIT_MASK = 8
            private const val SECOND_BIT_MASK = 16
            private const val THIRD_BIT_MASK = 32
            private const val TAG = "SurveillanceFragment"
            const val PADDING = '0'
        }
    }
