/*
 * Backs one settings sub-screen for a single dash camera. The constructor reads the camera and a
 * settings payload from the saved state and turns them into one SettingsOptionsViewState. onEvent
 * then maps each user action to a new state plus a write to the device. The init block runs in two
 * passes: the payload type first fills screenType, optionsMap and the threshold or exposure lists,
 * then a switch on that screenType derives the switch and threshold fields from them. Device
 * writes go through handleDashEvent or changeSwitchOption in viewModelScope and are skipped when
 * no dsDevice was resolved. Navigation leaves through viewEffect and stays there until
 * eventHandled clears it.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepository
import com.gardatec.dortavio.bluetooth.BasicValues
import com.gardatec.dortavio.bluetooth.NightVisionValues
import com.gardatec.dortavio.bluetooth.OverSpeedValues
import com.gardatec.dortavio.bluetooth.getExposureValues
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.utility.Util
import com.gardatec.dortavio.utility.toHexPackage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.DiverAssistanceKeys
import dortavio.core.bt.model.settings.ImageCaptureKeys
import dortavio.core.bt.model.settings.PrivacyModeKeys
import dortavio.core.bt.model.settings.RadarOptionsKeys
import dortavio.core.bt.model.settings.ServicesKeys
import dortavio.core.bt.model.settings.SettData
import dortavio.core.common.data.CommonData

/**
 * Hilt builds this view model. SavedStateHandle carries the two navigation arguments read below:
 * the camera and the settings payload.
 */
@HiltViewModel
class SettingsOptionModeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    private val commonData: CommonData
) : ViewModel() {

    /**
     * Single state object for the whole screen. Every handler replaces it through copy, so fields
     * that belong to other screen types keep their values untouched.
     */
    private val _viewState = MutableStateFlow(SettingsOptionsViewState())
    val viewState: StateFlow<SettingsOptionsViewState> = _viewState.asStateFlow()
    /**
     * Holds at most one pending effect. Because it is a StateFlow, a collector that starts later
     * still sees the same effect until eventHandled sets it back to null.
     */
    private val _viewEffect = MutableStateFlow<EventsOptionsViewState?>(null)
    val viewEffect: StateFlow<EventsOptionsViewState?> = _viewEffect.asStateFlow()
    /**
     * Null when the argument is absent. All later uses go through null-safe calls and fall back on
     * an empty model name.
     */
    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    /**
     * The device handle comes from vehicleListHandler, looked up by the saved camera's id, not
     * from the saved object itself. If either the camera or the lookup is null, every device read
     * and write below returns without doing anything.
     */
    private val dsDevice = dashCamera?.let { vehicleListHandler.getDashCameraById(it.id) }?.dsDevice
    /**
     * Obtained once from the holder with the camera id. The same repository instance serves every
     * write in onEvent and the read in getSupportedServices.
     */
    private val deviceSettingsRepository: DeviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id?: "")

    init {
        // The payload's concrete type decides which fields are filled. A null or unlisted type
        // leaves _viewState as constructed, and the second when then finds no screen-specific
        // work.
        val data = savedStateHandle.get<SettData?>("key_screen_setting_data")

        when (data) {
            is SettData.IradarEnables -> {
                // For iRadar the thresholds arrive as resource ids and are resolved to display
                // strings here. lstThreshold and speedLimitThreshold are therefore compared as
                // text in the second pass and in OnLess/OnMore.
                _viewState.getAndUpdate { it.copy(
                    screenType = ScreenTypeResolver.fromScreenName(data.getInnerMenuType()),
                    optionsMap = ((data.value as? DeviceSetitngValue.StringsMap)?.map?: emptyMap()),
                    lstThreshold = data.getIradarThreshold().map { iradarThreshold ->
                        DeviceSetitngValue.StringResource(iradarThreshold.toInt()).asString()
                   },
                ) }

            }

            is SettData.DriveAssistance -> {
                // The driver assistance thresholds are stored as given. The second pass later
                // matches them against the over-speed hex value converted to decimal text.
                _viewState.getAndUpdate { it.copy(
                    screenType = ScreenTypeResolver.fromScreenName(data.innerMenuType),
                    optionsMap = (data.driverAssistanceEnables as? DeviceSetitngValue.StringsMap)?.map?: emptyMap(),
                    lstThreshold = data.driveAssistThreshold
                    )
                }

            }

            is SettData.Aic -> {
                // A missing or non-map aicEnables yields an empty map. invValue and exposureValue
                // then become null, and the WDR switch records its key as absent.
                val optionsMap = (data.aicEnables as? DeviceSetitngValue.StringsMap)?.map ?: emptyMap()
                // The stored INV text becomes an enum. Its ordinal is the index that OnLess/OnMore
                // later step and send to the device.
                val invValue: NightVisionValues? = optionsMap[ImageCaptureKeys.INV.value]?.let { NightVisionValues.toEnum(it) }
                // getExposureValues converts the raw stored value into the form held in
                // exposureList, so indexOf can find it when stepping.
                val exposureValue: String? = optionsMap[ImageCaptureKeys.EXPOSURE.value]?.let { getExposureValues(it) }

                // The night vision and exposure steps are shown through the threshold and exposure lists.
                _viewState.getAndUpdate { it.copy(
                    screenType = ScreenTypeResolver.fromScreenName(data.innerMenuType),
                    optionsMap = optionsMap,
                    lstThreshold = data.aicInteriorNightVision,
                    exposureList = data.aicExposure,
                    exposureValue = exposureValue,
                    invValue = invValue,
                    switchAicWdr = SwitchStateHolder(
                        optionsMap.containsKey(ImageCaptureKeys.WDR.value),
                        optionsMap[ImageCaptureKeys.WDR.value] == BasicValues.ENABLED.value
                    )
                ) }
            }

            is SettData.DriveSmarterEnables -> {

                // Both the cast and the map must be non-null. Otherwise nothing is written,
                // screenType stays as before, and the second pass never calls
                // getSupportedServices.
                val hasValueMap = data.value as? DeviceSetitngValue.StringsMap
                if (hasValueMap != null){
                    val optionMap = hasValueMap.map
                    if (optionMap != null) {
                        // SERVICES holds a hex bit field parsed to Int. For example, "1B" gives
                        // 27, which has all four service masks set. Text that is not hex gives
                        // null, and a null value later blocks every services toggle from sending
                        // anything. Each SwitchStateHolder pairs "key present" with "value equals
                        // ENABLED".
                        _viewState.getAndUpdate { it.copy(
                            screenType = ScreenTypeResolver.fromScreenName(data.innerMenuType),
                            serviceValue = optionMap[ServicesKeys.SERVICES.value]?.toIntOrNull(16),
                            switchTBT = SwitchStateHolder(
                                optionMap.containsKey(ServicesKeys.TBT.value),
                                optionMap[ServicesKeys.TBT.value] == BasicValues.ENABLED.value
                            ),
                            switchAutoLocked= SwitchStateHolder(
                                optionMap.containsKey(ServicesKeys.LOCKED_VIDEOS.value),
                                optionMap[ServicesKeys.LOCKED_VIDEOS.value] == BasicValues.ENABLED.value
                            ),
                            switch360Alerts = SwitchStateHolder(
                                optionMap.containsKey(ServicesKeys.ALERTS_360.value),
                                optionMap[ServicesKeys.ALERTS_360.value] == BasicValues.ENABLED.value
                            )
                        )
                        }
                    }
                }

            }

            is SettData.PrivacyMode -> {
                // Without a string map nothing is stored for this screen, including screenType.
                val privacyModeMap = (data.value as? DeviceSetitngValue.StringsMap)?.map
                if (privacyModeMap != null){
                    // Each privacy switch pairs whether its key exists with whether the stored
                    // value equals ENABLED. A key that is present but disabled gives (true,
                    // false).
                    _viewState.getAndUpdate { it.copy(
                        screenType = ScreenTypeResolver.fromScreenName(data.getInnerMenuType()),
                        switchPrivacyModeAudio = SwitchStateHolder(
                            privacyModeMap.containsKey(PrivacyModeKeys.AUDIO.value),
                            privacyModeMap[PrivacyModeKeys.AUDIO.value] == BasicValues.ENABLED.value
                            ),
                        switchPrivacyModeCamera2 = SwitchStateHolder(
                            privacyModeMap.containsKey(PrivacyModeKeys.CAMERA_2.value),
                            privacyModeMap[PrivacyModeKeys.CAMERA_2.value] == BasicValues.ENABLED.value
                        ),
                        switchPrivacyModeCamera3 = SwitchStateHolder(
                            privacyModeMap.containsKey(PrivacyModeKeys.CAMERA_3.value),
                            privacyModeMap[PrivacyModeKeys.CAMERA_3.value] == BasicValues.ENABLED.value
                        ))
                    }

                }
            }
            else -> Unit
        }
        // This pass must run after the first when, because it reads screenType, optionsMap and
        // lstThreshold from the state just written.
        when(_viewState.value.screenType){
            ScreenType.INNER_MENU_IRADAR -> {
                // SPEED_LIMIT is a hex index into lstThreshold, not a speed. For example, "2"
                // selects the third entry, and a missing or unparsable value selects the first.
                _viewState.getAndUpdate {it.copy(
                    realtimeDriveAlertsSwitchState = SwitchStateHolder(
                        _viewState.value.optionsMap.containsKey(RadarOptionsKeys.REALTIME_DRIVE_ALERTS.value),
                        _viewState.value.optionsMap[RadarOptionsKeys.REALTIME_DRIVE_ALERTS.value] == BasicValues.ENABLED.value),
                    announceSwitchState = SwitchStateHolder(
                        _viewState.value.optionsMap.containsKey(RadarOptionsKeys.ANNOUNCE.value),
                        _viewState.value.optionsMap[RadarOptionsKeys.ANNOUNCE.value] == BasicValues.ENABLED.value
                    ),
                    displaySwitchState = SwitchStateHolder(
                        _viewState.value.optionsMap.containsKey(RadarOptionsKeys.DISPLAY.value),
                        _viewState.value.optionsMap[RadarOptionsKeys.DISPLAY.value] == BasicValues.ENABLED.value
                    ),
                    speedLimitThreshold =  _viewState.value.lstThreshold[_viewState.value.optionsMap[RadarOptionsKeys.SPEED_LIMIT.value]?.toIntOrNull(16)?: 0]
                )}

            }

            // This screen reuses the announce and display switch fields for forward collision and
            // lane departure. onEvent sends them under different device keys depending on
            // screenType.
            ScreenType.INNER_MENU_DRIVER_ASSISTANCE -> {
                _viewState.getAndUpdate {it.copy(
                    announceSwitchState = SwitchStateHolder(
                        _viewState.value.optionsMap.containsKey(DiverAssistanceKeys.FORWARD_COLLISION.value),
                        _viewState.value.optionsMap[DiverAssistanceKeys.FORWARD_COLLISION.value] == BasicValues.ENABLED.value,
                    ),
                    displaySwitchState =  SwitchStateHolder(
                        _viewState.value.optionsMap.containsKey(DiverAssistanceKeys.LANE_DEPARTURE.value),
                        _viewState.value.optionsMap[DiverAssistanceKeys.LANE_DEPARTURE.value] == BasicValues.ENABLED.value,
                    ),
                    speedLimitSwitchState =  SwitchStateHolder(
                        _viewState.value.optionsMap.containsKey(DiverAssistanceKeys.OVER_SPEED.value),
                        _viewState.value.optionsMap[DiverAssistanceKeys.OVER_SPEED.value]?.let { it != BasicValues.DISABLED.value } ?: false
                    ),
                    speedLimitThreshold =  (_viewState.value.optionsMap[DiverAssistanceKeys.OVER_SPEED.value]?.toIntOrNull(16)?: 0).toString()
                )}

            }
            // Only the Drive Smarter screen needs the asynchronous supported-services lookup. It
            // depends on serviceValue being stored by the first pass.
            ScreenType.INNER_MENU_DRIVE_SMATER -> {
                getSupportedServices()
            }
            else -> Unit
        }
    }

    /**
     * The UI must call this after acting on a NavigateTo. Otherwise the effect stays current and
     * is seen again by the next collector.
     */
    fun eventHandled() {
        _viewEffect.update {null}
    }

    /**
     * Runs at most one branch per event through the if/else chain. Most branches store the new
     * state first and then send to the device, so the values sent are read back from the state
     * just written.
     */
    fun onEvent(event: OptionsEvents) {
        // The update flag is set for every event, including help navigation and events that match
        // no branch of the current screen.
        commonData.IS_SETT_UPDATE = true

        // Emits nothing when screenType or its helpPage is null.
        if (event is OptionsEvents.GoToHelpPage){
            _viewState.value.screenType?.helpPage?.let {helpPage ->
                _viewEffect.update {EventsOptionsViewState.NavigateTo(helpPage)}
            }
        }

        else if (event is OptionsEvents.OnLess){
            // OnLess and OnMore step one position through a list and clamp at both ends. Screen
            // types not listed ignore the event.
            when(_viewState.value.screenType){
                ScreenType.INNER_MENU_IRADAR ->{
                    // iRadar sends the list index, not the shown text. For example, a step from
                    // index 3 down sends 2 through toHexPackage.
                    var indexPosition: Int = _viewState.value.lstThreshold.indexOf(_viewState.value.speedLimitThreshold)
                    if (indexPosition > 0) indexPosition-- else indexPosition = 0
                    // "Off" is not a selectable step here, stay on the first real value.
                    if (_viewState.value.lstThreshold[indexPosition] == "Off") indexPosition++
                    _viewState.getAndUpdate {it.copy(
                        speedLimitThreshold =  _viewState.value.lstThreshold[indexPosition])
                    }
                    handleDashEvent("iRadar speed Request BTN", indexPosition.toHexPackage())
                }

                // Driver assistance sends the shown value itself, parsed as a decimal number and
                // packed by toHexPackage. For example, "60" becomes 60 before packing. A null
                // threshold sends DISABLED instead.
                ScreenType.INNER_MENU_DRIVER_ASSISTANCE -> {
                    var indexPosition: Int = _viewState.value.lstThreshold.indexOf(_viewState.value.speedLimitThreshold)
                    if (indexPosition > 0) indexPosition-- else indexPosition = 0
                    _viewState.getAndUpdate {it.copy(
                        speedLimitThreshold =  _viewState.value.lstThreshold[indexPosition])
                    }
                    handleDashEvent("speed alert limit Request",
                        _viewState.value.speedLimitThreshold?.toInt()?.toHexPackage()
                            ?: BasicValues.DISABLED.value)
                }

                // Steps the night vision enum by ordinal: ordinal 2 becomes 1, and ordinal 0 stays
                // 0. A null invValue resets to the first enum value.
                ScreenType.INNER_MENU_ADVANCED_IMAGE_CAPTURE -> {
                    val indexPosition: Int = _viewState.value.invValue?.let { nightVisionValue ->
                        if(nightVisionValue.ordinal > 0) nightVisionValue.ordinal - 1
                        else nightVisionValue.ordinal
                    } ?: 0

                    _viewState.getAndUpdate {it.copy(
                        invValue =  NightVisionValues.values()[indexPosition])
                    }

                    handleDashEvent("interior night vision Request", indexPosition.toHexPackage())
                }
                else -> Unit
            }
        }
        else if (event is OptionsEvents.OnMore){
            when(_viewState.value.screenType){
                ScreenType.INNER_MENU_IRADAR ->{
                    // At the last index the position does not move, but the same index is still
                    // sent again.
                    var indexPosition: Int = _viewState.value.lstThreshold.indexOf(_viewState.value.speedLimitThreshold)
                    if (indexPosition < (_viewState.value.lstThreshold.size -1) ) indexPosition ++

                    _viewState.getAndUpdate {it.copy(
                        speedLimitThreshold =  _viewState.value.lstThreshold[indexPosition])
                    }
                    handleDashEvent("iRadar speed Request BTN", indexPosition.toHexPackage())
                }

                // Clamps at the last entry and sends the stored text parsed as a decimal number,
                // as in OnLess.
                ScreenType.INNER_MENU_DRIVER_ASSISTANCE -> {
                    var indexPosition: Int = _viewState.value.lstThreshold.indexOf(_viewState.value.speedLimitThreshold)
                    if (indexPosition < (_viewState.value.lstThreshold.size -1) ) indexPosition ++

                    _viewState.getAndUpdate {it.copy(
                        speedLimitThreshold =  _viewState.value.lstThreshold[indexPosition])
                    }
                    handleDashEvent("speed alert limit Request",
                        _viewState.value.speedLimitThreshold?.toInt()?.toHexPackage()
                            ?: BasicValues.DISABLED.value)
                }

                // The upper bound is the enum's size minus one. The top value stays put and is
                // resent, and a null invValue jumps to the first value.
                ScreenType.INNER_MENU_ADVANCED_IMAGE_CAPTURE -> {
                    val indexPosition: Int = _viewState.value.invValue?.let { nightVisionValue ->
                        if(nightVisionValue.ordinal < (NightVisionValues.values().size-1)) nightVisionValue.ordinal + 1
                        else nightVisionValue.ordinal
                    } ?: 0

                    _viewState.getAndUpdate {it.copy(
                        invValue =  NightVisionValues.values()[indexPosition])
                    }

                    handleDashEvent("interior night vision Request", indexPosition.toHexPackage())
                }
                else -> Unit
            }
        }
        else if (event is OptionsEvents.OnExposureLess){
            // Works only when the Aic payload supplied an exposure list. Unlike the thresholds,
            // the entry string itself is sent rather than its index.
            _viewState.value.exposureList?.let { exposureList ->
                var indexPosition: Int = exposureList.indexOf(_viewState.value.exposureValue)
                if (indexPosition > 0) indexPosition-- else indexPosition = 0

                _viewState.getAndUpdate {it.copy(
                    exposureValue =  exposureList[indexPosition])
                }
                handleDashEvent("exposure limit Request", exposureList[indexPosition])
            }

        }
        else if (event is OptionsEvents.OnExposureMore) {
            // Same clamping as OnExposureLess at the top end. The last entry is resent when
            // already selected.
            _viewState.value.exposureList?.let { exposureList ->
                var indexPosition: Int = exposureList.indexOf(_viewState.value.exposureValue)
                if (indexPosition < (exposureList.size -1)) indexPosition++

                _viewState.getAndUpdate {it.copy(
                    exposureValue =  exposureList[indexPosition])
                }
                handleDashEvent("exposure limit Request", exposureList[indexPosition])
            }
        }

        else if (event is OptionsEvents.OnEmergency) {
            // The new bit field is computed before it is stored. If serviceValue is null, the
            // state keeps null and the let below sends nothing.
            val newValue: Int? = getNewServicesValue(event.isChecked, EMERGENCY_BIT_MASK)
        _viewState.getAndUpdate {it.copy(
            serviceValue = newValue,
            hasEmergency = SwitchStateHolder.copyWithIsChecked(_viewState.value.hasEmergency, event.isChecked))}
            // Sends the whole bit field, not only the changed flag, so the other services keep
            // their bits. For example, 9 with favorites checked sends 11.
            _viewState.value.serviceValue?.let {serviceValue ->
                handleDashEvent("emergency video request", serviceValue.toHexPackage()) }

        } else if (event is OptionsEvents.OnFavorites) {
            // Uses the same key and full-field send as the emergency toggle, with the favorite
            // mask.
            val newValue: Int? = getNewServicesValue(event.isChecked, FAVORITE_BIT_MASK)

            _viewState.getAndUpdate {it.copy(
                serviceValue = newValue,
                hasFavorites = SwitchStateHolder.copyWithIsChecked(_viewState.value.hasFavorites, event.isChecked))}
            _viewState.value.serviceValue?.let {serviceValue ->
                handleDashEvent("emergency video request", serviceValue.toHexPackage()) }

        } else if (event is OptionsEvents.OnIncidents) {
            // Flips the incidents mask (8), so unchecking it on 27 leaves 19.
            val newValue: Int? = getNewServicesValue(event.isChecked, INCIDENTS_BIT_MASK)

            _viewState.getAndUpdate {it.copy(
                serviceValue = newValue,
                hasIncidentsReports = SwitchStateHolder.copyWithIsChecked(_viewState.value.hasIncidentsReports, event.isChecked))}

            _viewState.value.serviceValue?.let {serviceValue ->
                handleDashEvent("emergency video request", serviceValue.toHexPackage()) }

        } else if (event is OptionsEvents.OnMayDay) {
            // Flips the mayday mask (16), so checking it on 3 gives 19.
            val newValue: Int? = getNewServicesValue(event.isChecked, MAYDAY_BIT_MASK)

            _viewState.getAndUpdate {it.copy(
                serviceValue = newValue,
                hasMayDayAlert = SwitchStateHolder.copyWithIsChecked(_viewState.value.hasMayDayAlert, event.isChecked))}

            _viewState.value.serviceValue?.let {serviceValue ->
                handleDashEvent("emergency video request", serviceValue.toHexPackage()) }

        } else if (event is OptionsEvents.OnAnnounce) {

            // The announce field is shared by both radar screens. The device key is chosen by
            // screenType, and other screen types update the state only.
            _viewState.getAndUpdate {it.copy(
                announceSwitchState = SwitchStateHolder.copyWithIsChecked(_viewState.value.announceSwitchState, event.isChecked))}
            if (_viewState.value.screenType == ScreenType.INNER_MENU_IRADAR)
                handleDashEvent("iRadar Announce Request", event.isChecked.toString())
            else if (_viewState.value.screenType == ScreenType.INNER_MENU_DRIVER_ASSISTANCE)
                handleDashEvent("forward collision waring Request", event.isChecked.toString())

        } else if (event is OptionsEvents.OnDisplayMode) {

            // Like OnAnnounce, the state changes on every screen but only iRadar and driver
            // assistance send anything.
            _viewState.getAndUpdate {it.copy(
                displaySwitchState = SwitchStateHolder.copyWithIsChecked(_viewState.value.displaySwitchState, event.isChecked))}

            if (_viewState.value.screenType == ScreenType.INNER_MENU_IRADAR)
                handleDashEvent("iRadar Display Request", event.isChecked.toString())
            else if (_viewState.value.screenType == ScreenType.INNER_MENU_DRIVER_ASSISTANCE)
                handleDashEvent("lan departure waring Request", event.isChecked.toString())

        } else if (event is OptionsEvents.OnOverSpeed) {

            // Turning over-speed on selects the second threshold entry, and turning it off selects
            // the first. Driver assistance then sends an OverSpeedValues constant, while iRadar
            // sends "true" or "false".
            _viewState.getAndUpdate {it.copy(
                speedLimitSwitchState = SwitchStateHolder.copyWithIsChecked(_viewState.value.speedLimitSwitchState, event.isChecked),
                speedLimitThreshold =  if(event.isChecked) _viewState.value.lstThreshold[1]
                            else _viewState.value.lstThreshold[0])}

            if (_viewState.value.screenType == ScreenType.INNER_MENU_IRADAR)
                handleDashEvent("iRadar speed Request", event.isChecked.toString())
            else if (_viewState.value.screenType == ScreenType.INNER_MENU_DRIVER_ASSISTANCE)
                handleDashEvent("speed alert limit Request",
                    if(event.isChecked) OverSpeedValues.ENABLED.value else OverSpeedValues.DISABLED.value )

        } else if (event is OptionsEvents.OnAicWdr) {
            // The WDR switch is sent as the Boolean's text, "true" or "false", on every screen
            // type.
            _viewState.getAndUpdate {it.copy(
                switchAicWdr = SwitchStateHolder.copyWithIsChecked(_viewState.value.switchAicWdr, event.isChecked))}
                handleDashEvent("wdr Request", event.isChecked.toString())

        } else if (event is OptionsEvents.OnTBT) {
            // These switches go through changeSwitchOption with a label and a Boolean, not through
            // handleDashEvent with a string value. The local state is updated before the launch,
            // whatever the device result.
            _viewState.getAndUpdate { state ->
                state.copy(switchTBT = SwitchStateHolder.copyWithIsChecked(state.switchTBT, event.isChecked))
            }
            viewModelScope.launch {
                dsDevice?.let {
                    deviceSettingsRepository.changeSwitchOption(it,
                        "Heads up navigation", event.isChecked,
                        dashCamera?.model_name ?: "")}
                ?: return@launch }
        } else if (event is OptionsEvents.OnAutoUpload) {
            _viewState.getAndUpdate { state ->
                state.copy(switchAutoLocked = SwitchStateHolder.copyWithIsChecked(state.switchAutoLocked, event.isChecked))
            }
            viewModelScope.launch {
                dsDevice?.let {
                    deviceSettingsRepository.changeSwitchOption(
                        it,
                        "Auto-Upload Locked Videos", event.isChecked,
                        dashCamera?.model_name ?: ""
                    )}
                    ?: return@launch
            }
        } else if (event is OptionsEvents.OnPrivacyModeAudio) {
            // The privacy toggles send the enum name as the key and leave the privacy switch
            // states unchanged, so those switches keep the values read in init.
            viewModelScope.launch {
                dsDevice?.let {
                    deviceSettingsRepository.changeSwitchOption(
                        it,
                        PrivacyModeKeys.AUDIO.name,
                        event.isChecked, dashCamera?.model_name
                            ?: ""
                    )}
                    ?: return@launch
            }

        }
        else if (event is OptionsEvents.OnPrivacyModeCamera2) {
            viewModelScope.launch {
                dsDevice?.let {
                    deviceSettingsRepository.changeSwitchOption(
                        it,
                        PrivacyModeKeys.CAMERA_2.name,
                        event.isChecked, dashCamera?.model_name
                            ?: "")}
                    ?: return@launch
            }

        }

        else if (event is OptionsEvents.OnPrivacyModeCamera3) {
            viewModelScope.launch {
                dsDevice?.let {
                    deviceSettingsRepository.changeSwitchOption(
                        it,
                        PrivacyModeKeys.CAMERA_3.name,
                        event.isChecked, dashCamera?.model_name
                            ?: "")}
                    ?: return@launch
            }

        }

        else if (event is OptionsEvents.OnRealtimeDriveAlerts) {

            // Sent through changeDashOption with the Boolean as text on every screen, unlike the
            // other drive switches that use changeSwitchOption.
            _viewState.getAndUpdate {it.copy(
                realtimeDriveAlertsSwitchState = SwitchStateHolder.copyWithIsChecked(_viewState.value.realtimeDriveAlertsSwitchState, event.isChecked))}
            handleDashEvent(
                "Real-Time Drive Alerts", event.isChecked.toString())

        } else if (event is OptionsEvents.OnAlerts360) {
            // Same pattern as OnTBT: the state changes first, then the device is written through
            // changeSwitchOption with its own label.
            _viewState.getAndUpdate { state ->
                state.copy(switch360Alerts = SwitchStateHolder.copyWithIsChecked(state.switch360Alerts, event.isChecked))
            }
            viewModelScope.launch {
                dsDevice?.let {
                    deviceSettingsRepository.changeSwitchOption(
                        it,
                        "360 Alerts", event.isChecked, dashCamera?.model_name ?: ""
                    )}
                    ?: return@launch
            }
        }
    }

    // Sets or clears the mask bits in the current services value.
    private fun getNewServicesValue(
        isChecked: Boolean,
        maskToUse: Int,
    ): Int? {
        // Works on the whole Int value, so bits outside the mask are kept as they are. Example:
        // serviceValue 9 (0x09) with mask 2 checked gives 11 (0x0B), and unchecking mask 8 from
        // 11 gives 3. A null serviceValue stays null.
        return if (isChecked) {

            _viewState.value.serviceValue?.or(
                maskToUse
            )

        } else {
            _viewState.value.serviceValue?.and(
                maskToUse.inv()
            )
        }
    }

    /**
     * Shared writer for string-valued options. Callers ignore the returned Job, so consecutive
     * taps launch independent coroutines whose completion order this class does not control.
     */
    private fun handleDashEvent(
        settingName: String,
        settingValue: String,
    ): Job = viewModelScope.launch {
        dsDevice?.let {
            deviceSettingsRepository.changeDashOption(
                dsDevice = it,
                key = settingName,
                newValue = settingValue,
                deviceModel = dashCamera?.model_name ?: ""
            )}
         ?: return@launch
    }

    /**
     * Toggle events carry the new checked state. The object events only request a step up or down,
     * and the current position is read from the state.
     */
    sealed class OptionsEvents{
        object GoToHelpPage: OptionsEvents()
        data class OnEmergency(val isChecked: Boolean): OptionsEvents()
        data class OnFavorites(val isChecked: Boolean): OptionsEvents()
        data class OnIncidents(val isChecked: Boolean): OptionsEvents()
        data class OnMayDay(val isChecked: Boolean): OptionsEvents()
        data class OnTBT(val isChecked: Boolean): OptionsEvents()
        data class OnAutoUpload(val isChecked: Boolean): OptionsEvents()
        data class OnAnnounce(val isChecked: Boolean): OptionsEvents()
        data class OnDisplayMode(val isChecked: Boolean): OptionsEvents()
        data class OnOverSpeed(val isChecked: Boolean): OptionsEvents()
        data class OnRealtimeDriveAlerts(val isChecked: Boolean): OptionsEvents()
        data class OnAicWdr(val isChecked: Boolean): OptionsEvents()
        data class OnAlerts360(val isChecked: Boolean): OptionsEvents()
        object OnExposureLess: OptionsEvents()
        object OnExposureMore: OptionsEvents()
        object OnLess: OptionsEvents()
        object OnMore: OptionsEvents()
        data class OnPrivacyModeAudio(val isChecked: Boolean): OptionsEvents()
        data class OnPrivacyModeCamera2(val isChecked: Boolean): OptionsEvents()
        data class OnPrivacyModeCamera3(val isChecked: Boolean): OptionsEvents()

    }

    /**
     * Single-bit masks into serviceValue: 1, 2, 8 and 16 are bits 0, 1, 3 and 4. A combined value
     * like 27 has all four set.
     */
    companion object {
        private const val EMERGENCY_BIT_MASK = 1
        private const val FAVORITE_BIT_MASK = 2
        private const val FF_BIT_MASK = 255
        private const val INCIDENTS_BIT_MASK = 8
        private const val MAYDAY_BIT_MASK = 16
    }

    /**
     * Runs on the IO dispatcher and reads serviceValue when the result arrives. Only a
     * ShowOptionWithParams carrying DriveSmarterSupported changes anything; any other result
     * leaves the four service switches as they were.
     */
    private fun getSupportedServices() {
        viewModelScope.launch(Dispatchers.IO) {
            val settingsResult = dsDevice?.let {
                deviceSettingsRepository.getOptionDetails(
                it,
                "settings_iradar_supported"
            )}?: return@launch
                when (settingsResult) {
                    is SettingResult.ShowOptionWithParams -> {
                        val supported = settingsResult.params as? SettData.DriveSmarterSupported ?: return@launch
                        // Only the first supported entry is used, converted to a string. An empty
                        // list leaves the switches unchanged.
                        val value = supported.value.firstOrNull()?.asString()
                        val servicesEnables = _viewState.value.serviceValue
                        if (value != null && servicesEnables != null) {
                            // The enabled bits are turned into lowercase hex text before being
                            // checked with Util.isPresent. For example, 27 becomes "1b".
                            val enabledServices = servicesEnables.toString(16)
                                    // getAndUpdate applies the copy atomically. This matters
                                    // because the code runs off the main thread while onEvent may
                                    // update the same flow.
                                    _viewState.getAndUpdate { state ->
                                        state.copy(

                                        hasEmergency = SwitchStateHolder(
                                            Util.isPresent(value, EMERGENCY_BIT_MASK),
                                            Util.isPresent(enabledServices, EMERGENCY_BIT_MASK)
                                        ),
                                        hasFavorites = SwitchStateHolder(
                                            Util.isPresent(value, FAVORITE_BIT_MASK),
                                            Util.isPresent(enabledServices, FAVORITE_BIT_MASK)
                                        ),
                                        hasIncidentsReports = SwitchStateHolder(
                                            Util.isPresent(value, INCIDENTS_BIT_MASK),
                                            Util.isPresent(enabledServices, INCIDENTS_BIT_MASK)
                                        ),
                                        hasMayDayAlert = SwitchStateHolder(
                                            Util.isPresent(value, MAYDAY_BIT_MASK),
                                            Util.isPresent(enabledServices, MAYDAY_BIT_MASK)
                                        ) )
                                    }
                        }

                    }
                    else -> {}
                }
        }
    }




}
