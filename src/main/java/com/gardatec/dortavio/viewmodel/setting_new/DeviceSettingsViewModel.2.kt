package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.bluetooth.BasicValues
import com.gardatec.dortavio.bluetooth.NightVisionValues
import com.gardatec.dortavio.bluetooth.OverSpeedValues
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or
import com.gardatec.dortavio.model.DashCamera
import app.settings4.AicSettings
import app.settings4.DriveAssistance
import app.settings4.DriveSmarterEnables
import app.settings4.PreferenceValue
import app.settings4.PrivacyMode
import app.settings4.ResourceSetting
import app.settings4.StringResource
import app.settings4.StringsMap
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import app.resources5.StringResources
import dortavio.core.bt.model.settings.DiverAssistanceKeys
import dortavio.core.bt.model.settings.ImageCaptureKeys
import dortavio.core.bt.model.settings.PrivacyModeKeys
import dortavio.core.bt.model.settings.RadarOptionsKeys
import dortavio.core.bt.model.settings.ServicesKeys
import app.state2.AppFlags
import util.toRequestValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    private val commonData: AppFlags
) : ViewModel() {

    /**
     * Starts with no screen type, an empty options map and every toggle hidden and unchecked,
     * until init fills them from the saved setting.
     */
    private val _viewState = MutableStateFlow(
        SettingsOptionsViewState(
            null,
            emptyMap(),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            null,
            null,
            emptyList(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false),
            ToggleState(false, false)
        )
    )
    val viewState = _viewState.asStateFlow()

    /**
     * Holds at most one pending navigation, and null means none. Because a StateFlow replays its
     * latest value, the effect stays set until eventHandled clears it.
     */
    private val _viewEffect = MutableStateFlow<NavigationEvent?>(null)
    val viewEffect = _viewEffect.asStateFlow()

    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")

    /**
     * Null when no camera was passed or the list handler has no entry for its id.
     */
    private val dsDevice =
        dashCamera?.let { vehicleListHandler.findDashcamById(it.id) }?.dsDevice

    /**
     * The cast throws ClassCastException unless the injected holder is a RepositoryProvider. The
     * id falls back to an empty string when no camera was passed.
     */
    private val deviceSettingsRepository =
        (deviceSettingsRepoHolder as RepositoryProvider).getRepository(dashCamera?.id ?: "")


    init {
        // The first pass sets screenType and optionsMap from the setting the screen was opened
        // with. Which branch runs depends on the runtime type of the saved value.
        savedStateHandle.get<PreferenceValue>("key_screen_setting_data")?.let { settingData ->
            // Handle the case where settingData is not null
            when (settingData) {
                is ResourceSetting -> _viewState.update { value ->
                    value.copy(
                        screenType = ScreenType.fromScreenName("settings_inner_menu_iradar"),
                        optionsMap = (settingData.value as? StringsMap)?.map ?: emptyMap(),
                        speedLimitList = listOf(
                            StringResources.off,
                            StringResources.settings_speed_limit,
                            StringResources.settings_5_over,
                            StringResources.settings_10_over,
                            StringResources.settings_15_over,
                            StringResources.settings_20_over,
                            StringResources.settings_25_over
                        ).map {
                            // List positions matter: index 0 is off, index 1 is the plain speed
                            // limit, and indexes 2 to 6 are the over-limit steps. Stored values
                            // and request values are positions in this list.
                            StringResource(it).defaultLabel
                        }
                    )
                }

                is DriveAssistance -> _viewState.update { value ->
                    value.copy(
                        screenType = ScreenType.fromScreenName(settingData.innerMenuType),
                        optionsMap = ((settingData.value as? StringsMap)?.map ?: emptyMap())
                            ?: emptyMap(),
                        speedLimitList = settingData.driverAssistanceEnables
                    )
                }

                is AicSettings -> {
                    val aicEnablesMap = (settingData.value as? StringsMap)?.map ?: emptyMap()
                    // Null when the key is absent or no NightVisionValues entry has the same value
                    // string.
                    val invValue = aicEnablesMap[ImageCaptureKeys.INV.value]?.let { invValue ->
                        NightVisionValues.values().find { it.value == invValue }
                    }
                    // Maps the two-digit hex code to an exposure label in steps of about a third,
                    // from "00" as "-2.0" through "06" as "0.0" to "0C" as "+2.0". Any other code
                    // gives an empty string, not null.
                    val exposureValue = aicEnablesMap[ImageCaptureKeys.EXPOSURE.value]?.let { exp ->
                        when (exp) {
                            "00" -> "-2.0"
                            "01" -> "-1.7"
                            "02" -> "-1.3"
                            "03" -> "-1.0"
                            "04" -> "-0.7"
                            "05" -> "-0.3"
                            "06" -> "0.0"
                            "07" -> "+0.3"
                            "08" -> "+0.7"
                            "09" -> "+1.0"
                            "0A" -> "+1.3"
                            "0B" -> "+1.7"
                            "0C" -> "+2.0"
                            else -> {
                                ""
                            }
                        }
                    }
                    _viewState.update { value ->
                        value.copy(
                            screenType = ScreenType.fromScreenName(settingData.innerMenuType),
                            optionsMap = aicEnablesMap,
                            speedLimitList = settingData.optionsList,
                            exposureList = settingData.exposureValues,
                            invValue = invValue,
                            exposureValue = exposureValue,
                            switchAicWdr = ToggleState(
                                isVisible = aicEnablesMap.containsKey(ImageCaptureKeys.WDR.value),
                                isChecked = aicEnablesMap[ImageCaptureKeys.WDR.value] == BasicValues.ENABLED.value
                            )
                        )
                    }
                }

                is DriveSmarterEnables -> {
                    (settingData.value as? StringsMap)?.map?.let { map ->
                        _viewState.update { value ->
                            value.copy(
                                screenType = ScreenType.fromScreenName("settings_inner_menu_drive_smater"),
                                serviceValue = map[ServicesKeys.SERVICES.value]?.toIntOrNull(),
                                switch360Alerts = ToggleState(
                                    isVisible = map.containsKey(ServicesKeys.ALERTS_360.value),
                                    isChecked = map[ServicesKeys.ALERTS_360.value] == BasicValues.ENABLED.value
                                ),
                                switchTBT = ToggleState(
                                    isVisible = map.containsKey(ServicesKeys.TBT.value),
                                    isChecked = map[ServicesKeys.TBT.value] == BasicValues.ENABLED.value
                                ),
                                switchAutoLocked = ToggleState(
                                    isVisible = map.containsKey(ServicesKeys.LOCKED_VIDEOS.value),
                                    isChecked = map[ServicesKeys.LOCKED_VIDEOS.value] == BasicValues.ENABLED.value
                                )
                            )
                        }
                    }
                }

                is PrivacyMode -> {
                    (settingData.value as? StringsMap)?.map?.let { map ->
                        _viewState.update { value ->
                            value.copy(
                                screenType = ScreenType.fromScreenName("Privacy Mode"),
                                privacyAudio = ToggleState(
                                    isVisible = map.containsKey(PrivacyModeKeys.AUDIO.value),
                                    isChecked = map[PrivacyModeKeys.AUDIO.value] == BasicValues.ENABLED.value
                                ),
                                privacyCamera2 = ToggleState(
                                    isVisible = map.containsKey(PrivacyModeKeys.CAMERA_2.value),
                                    isChecked = map[PrivacyModeKeys.CAMERA_2.value] == BasicValues.ENABLED.value
                                ),
                                privacyCamera3 = ToggleState(
                                    isVisible = map.containsKey(PrivacyModeKeys.CAMERA_3.value),
                                    isChecked = map[PrivacyModeKeys.CAMERA_3.value] == BasicValues.ENABLED.value
                                )
                            )
                        }
                    }
                }

                else -> {}
            }
        }
        // This must run after the update above, because it reads the screenType and optionsMap
        // just set. If the saved setting was missing or unmatched, screenType stays null and
        // nothing here runs.
        when (viewState.value.screenType) {
            ScreenType.INNER_MENU_IRADAR -> {
                // Update iRadar settings
                _viewState.update { value ->
                    value.copy(
                        realtimeDriveAlertsSwitchState = ToggleState(
                            isVisible = viewState.value.optionsMap.containsKey(RadarOptionsKeys.REALTIME_DRIVE_ALERTS.value),
                            isChecked = viewState.value.optionsMap[RadarOptionsKeys.REALTIME_DRIVE_ALERTS.value] == BasicValues.ENABLED.value
                        ),
                        announceSwitchState = ToggleState(
                            isVisible = viewState.value.optionsMap.containsKey(RadarOptionsKeys.ANNOUNCE.value),
                            isChecked = viewState.value.optionsMap[RadarOptionsKeys.ANNOUNCE.value] == BasicValues.ENABLED.value
                        ),
                        displaySwitchState = ToggleState(
                            isVisible = viewState.value.optionsMap.containsKey(RadarOptionsKeys.DISPLAY.value),
                            isChecked = viewState.value.optionsMap[RadarOptionsKeys.DISPLAY.value] == BasicValues.ENABLED.value
                        ),
                        speedLimitThreshold = viewState.value.speedLimitList[viewState.value.optionsMap[RadarOptionsKeys.SPEED_LIMIT.value]?.toIntOrNull()
                            ?: 0]
                    )
                }
            }

            ScreenType.INNER_MENU_DRIVER_ASSISTANCE -> {
                // Update driver assistance settings
                _viewState.update { value ->
                    value.copy(
                        announceSwitchState = ToggleState(
                            isVisible = viewState.value.optionsMap.containsKey(
                                DiverAssistanceKeys.FORWARD_COLLISION.value
                            ),
                            isChecked = viewState.value.optionsMap[DiverAssistanceKeys.FORWARD_COLLISION.value] == BasicValues.ENABLED.value
                        ),
                        displaySwitchState = ToggleState(
                            isVisible = viewState.value.optionsMap.containsKey(
                                DiverAssistanceKeys.LANE_DEPARTURE.value
                            ),
                            isChecked = viewState.value.optionsMap[DiverAssistanceKeys.LANE_DEPARTURE.value] == BasicValues.ENABLED.value
                        ),
                        speedLimitSwitchState = ToggleState(
                            isVisible = viewState.value.optionsMap.containsKey(
                                DiverAssistanceKeys.OVER_SPEED.value
                            ),
                            isChecked = viewState.value.optionsMap[DiverAssistanceKeys.OVER_SPEED.value]?.equals(BasicValues.DISABLED.value) == false
                        ),
                        speedLimitThreshold = (viewState.value.optionsMap[DiverAssistanceKeys.OVER_SPEED.value]?.toIntOrNull() ?: 0).toString()
                    )
                }
            }

            ScreenType.CAMERA_SETINGS -> {
                // Load dash cam settings
                viewModelScope.launch(Dispatchers.IO) {
                    loadDashCamSettings()
                }
            }

            else -> {}
        }
    }

    private suspend fun loadDashCamSettings() {

    }

    // Sets or clears the given bit of the services byte
    fun applyServiceBit(value: Int, enabled: Boolean): Int? {
        // Works on the low 8 bits only: enabling ORs the mask in and disabling ANDs with its
        // inverse. With serviceValue 9 and mask 8 disabled, the result is 1; with mask 2 enabled,
        // it is 11. Byte.toInt sign-extends, so a result with bit 7 set comes back negative. It
        // returns null, and changes nothing, while serviceValue is null.
        return if (enabled) {
            viewState.value.serviceValue?.let { stateValue -> (value.toByte() or stateValue.toByte()).toInt() }
        } else {
            viewState.value.serviceValue?.let { stateValue ->
                (value.toByte().inv() and stateValue.toByte()).toInt()
            }
        }
    }

    fun sendSettingRequest(name: String, value: String) {
        // Fire-and-forget. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            sendRequest(name, value)
        }
    }

    private suspend fun sendRequest(name: String, value: String) {
    }

    fun onEvent(event: SystemSettingsUiAction) {
        // Marks settings as updated for every event, including opening help.
        commonData.setSettingsUpdate(true)
        when (event) {
            is PreviousValueEvent -> {
                when (viewState.value.screenType) {
                    ScreenType.INNER_MENU_IRADAR -> {
                        // If the current label is not in the list, indexOf gives -1, which the
                        // clamp below turns into 0. The request carries the list index, not the
                        // label, so the list order is the order of values sent.
                        var index = viewState.value.speedLimitList.indexOf(
                            viewState.value.speedLimitThreshold
                        )
                        index = if (index > 0) index - 1 else 0
                        // Stepping down never lands on the first entry, because landing on "Off"
                        // moves forward again. From index 1, the index drops to 0, hits "Off" and
                        // returns to 1. "Off" is reached only through OverSpeedToggleEvent.
                        if (viewState.value.speedLimitList[index] == "Off") {
                            index += 1
                        }
                        _viewState.update { value ->
                            value.copy(
                                speedLimitThreshold = _viewState.value.speedLimitList[index]
                            )
                        }
                        sendSettingRequest("iRadar speed Request BTN", index.toRequestValue())
                    }

                    ScreenType.INNER_MENU_DRIVER_ASSISTANCE -> {
                        var index = viewState.value.speedLimitList.indexOf(
                            viewState.value.speedLimitThreshold
                        )
                        index = if (index > 0) index - 1 else 0
                        _viewState.update { value ->
                            value.copy(
                                speedLimitThreshold = _viewState.value.speedLimitList[index]
                            )
                        }
                        // The threshold label goes out as a number, so labels in this screen's
                        // speedLimitList must parse as integers, since toInt throws otherwise.
                        // With no threshold, DISABLED is sent.
                        sendSettingRequest(
                            "speed alert limit Request",
                            viewState.value.speedLimitThreshold?.toInt()?.toRequestValue()
                                ?: BasicValues.DISABLED.value
                        )
                    }

                    ScreenType.AIC -> {
                        val invValue = viewState.value.invValue
                        // Steps back one NightVisionValues entry, stopping at the first. With no
                        // current value, it starts at the first entry.
                        val index = if (invValue != null && invValue.ordinal > 0) {
                            invValue.ordinal - 1
                        } else {
                            0
                        }
                        _viewState.update { value ->
                            value.copy(
                                invValue = NightVisionValues.values()[index]
                            )
                        }
                        // Sends the enum ordinal, so the declaration order of NightVisionValues is
                        // the order of values on the request.
                        sendSettingRequest(
                            "interior night vision Request",
                            index.toRequestValue()
                        )
                    }

                    else -> {}
                }
            }

            is NextValueEvent -> {
                when (viewState.value.screenType) {
                    ScreenType.INNER_MENU_IRADAR -> {
                        var index = viewState.value.speedLimitList.indexOf(
                            viewState.value.speedLimitThreshold
                        )
                        // Stops at the last entry. A label not in the list gives -1, which becomes
                        // index 0.
                        if (index < viewState.value.speedLimitList.size - 1) {
                            index += 1
                        }
                        _viewState.update { value ->
                            value.copy(
                                speedLimitThreshold = _viewState.value.speedLimitList[index]
                            )
                        }
                        sendSettingRequest("iRadar speed Request BTN", index.toRequestValue())
                    }

                    ScreenType.INNER_MENU_DRIVER_ASSISTANCE -> {
                        var index = viewState.value.speedLimitList.indexOf(
                            viewState.value.speedLimitThreshold
                        )
                        if (index < viewState.value.speedLimitList.size - 1) {
                            index += 1
                        }
                        _viewState.update { value ->
                            value.copy(
                                speedLimitThreshold = _viewState.value.speedLimitList[index]
                            )
                        }
                        sendSettingRequest(
                            "speed alert limit Request",
                            viewState.value.speedLimitThreshold?.toInt()?.toRequestValue()
                                ?: BasicValues.DISABLED.value
                        )
                    }

                    ScreenType.AIC -> {
                        val invValue = viewState.value.invValue
                        // Steps forward one entry, stopping at the last. With no current value, it
                        // selects the first entry rather than the second.
                        val index = if (invValue != null) {
                            if (invValue.ordinal < NightVisionValues.values().size - 1) {
                                invValue.ordinal + 1
                            } else {
                                invValue.ordinal
                            }
                        } else {
                            0
                        }
                        _viewState.update { value ->
                            value.copy(
                                invValue = NightVisionValues.values()[index]
                            )
                        }
                        sendSettingRequest(
                            "interior night vision Request",
                            index.toRequestValue()
                        )
                    }

                    else -> {}
                }
            }

            is RealTimeDriveAlertsEvent -> {
                // Keeps the current visibility and replaces only the checked flag. The request
                // carries "true" or "false".
                _viewState.update { value ->
                    value.copy(
                        realtimeDriveAlertsSwitchState = ToggleState(
                            isVisible = viewState.value.realtimeDriveAlertsSwitchState.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                sendSettingRequest("Real-Time Drive Alerts", event.isChecked.toString())
            }

            is AnnounceEvent -> {
                _viewState.update { value ->
                    value.copy(
                        announceSwitchState = ToggleState(
                            isVisible = viewState.value.announceSwitchState.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                // The same switch maps to a different request on each screen. On other screens,
                // only the state changes.
                if (viewState.value.screenType == ScreenType.INNER_MENU_IRADAR) {
                    sendSettingRequest("iRadar Announce Request", event.isChecked.toString())
                } else if (viewState.value.screenType == ScreenType.INNER_MENU_DRIVER_ASSISTANCE) {
                    sendSettingRequest("forward collision waring Request", event.isChecked.toString())
                }
            }

            is DisplayEvent -> {
                _viewState.update { value ->
                    value.copy(
                        displaySwitchState = ToggleState(
                            isVisible = viewState.value.displaySwitchState.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                if (viewState.value.screenType == ScreenType.INNER_MENU_IRADAR) {
                    sendSettingRequest("iRadar Display Request", event.isChecked.toString())
                } else if (viewState.value.screenType == ScreenType.INNER_MENU_DRIVER_ASSISTANCE) {
                    sendSettingRequest("lan departure waring Request", event.isChecked.toString())
                }
            }

            is OverSpeedToggleEvent -> {
                _viewState.update { value ->
                    value.copy(
                        speedLimitSwitchState = ToggleState(
                            isVisible = viewState.value.speedLimitSwitchState.isVisible,
                            isChecked = event.isChecked
                        ),
                        speedLimitThreshold = if (event.isChecked) viewState.value.speedLimitList[1] else viewState.value.speedLimitList[0]
                    )
                }
                // The iRadar screen sends a boolean string. Driver assistance sends
                // OverSpeedValues codes instead, under the same request name that its arrow
                // buttons use.
                if (viewState.value.screenType == ScreenType.INNER_MENU_IRADAR) {
                    sendSettingRequest("iRadar speed Request", event.isChecked.toString())
                } else if (viewState.value.screenType == ScreenType.INNER_MENU_DRIVER_ASSISTANCE) {
                    sendSettingRequest(
                        "speed alert limit Request",
                        if (event.isChecked) OverSpeedValues.ENABLED.value else OverSpeedValues.DISABLED.value
                    )
                }
            }

            is WdrEvent -> {
                _viewState.update { value ->
                    value.copy(
                        switchAicWdr = ToggleState(
                            isVisible = viewState.value.switchAicWdr.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                sendSettingRequest("wdr Request", event.isChecked.toString())
            }

            is OpenHelpEvent -> {
                val helpPage = viewState.value.screenType?.helpPage
                // Navigation happens only when the current screen type defines a help page.
                helpPage?.let { page ->
                    _viewEffect.update {
                        NavigateToHelp(page)
                    }
                }
            }

            DismissCheckedEvent -> {
                // Moves exposure one entry down the list, stopping at the first. Unlike the night
                // vision value, the label string itself is sent, not its index. Nothing happens
                // when exposureList is null.
                viewState.value.exposureList?.let { list ->
                    var index = list.indexOf(
                        viewState.value.exposureValue
                    )
                    if (index > 0) {
                        index -= 1
                    }
                    _viewState.update { value ->
                        value.copy(
                            exposureValue = list[index]
                        )
                    }
                    sendSettingRequest("exposure limit Request", list[index])
                }
            }

            ClearCheckedEvent -> {
                viewState.value.exposureList?.let { list ->
                    var index = list.indexOf(
                        viewState.value.exposureValue
                    )
                    // Moves one entry up, stopping at the last.
                    if (index < list.size - 1) {
                        index += 1
                    }
                    _viewState.update { value ->
                        value.copy(
                            exposureValue = list[index]
                        )
                    }
                    sendSettingRequest("exposure limit Request", list[index])
                }
            }

            is EmergencyBitEvent -> {
                // The bit change and the toggle are applied in one update. applyServiceBit reads
                // the state from before this update.
                _viewState.update { value ->
                    value.copy(
                        serviceValue = applyServiceBit(EMERGENCY_BIT_MASK, event.isChecked),
                        hasEmergency = ToggleState(
                            isVisible = viewState.value.hasEmergency.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                // Each service toggle sends the whole service byte, so all four share one request
                // name. Nothing is sent while serviceValue is null.
                viewState.value.serviceValue?.let { sendSettingRequest("emergency video request", it.toRequestValue()) }
            }

            is FavoritesToggled -> {
                _viewState.update { value ->
                    value.copy(
                        serviceValue = applyServiceBit(FAVORITE_BIT_MASK, event.isChecked),
                        hasFavorites = ToggleState(
                            isVisible = viewState.value.hasFavorites.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                viewState.value.serviceValue?.let { sendSettingRequest("emergency video request", it.toRequestValue()) }
            }

            is IncidentsToggled -> {
                _viewState.update { value ->
                    value.copy(
                        serviceValue = applyServiceBit(INCIDENTS_BIT_MASK, event.isChecked),
                        hasIncidentsReports = ToggleState(
                            isVisible = viewState.value.hasIncidentsReports.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                viewState.value.serviceValue?.let { sendSettingRequest("emergency video request", it.toRequestValue()) }
            }

            is MayDayToggleEvent -> {
                _viewState.update { value ->
                    value.copy(
                        serviceValue = applyServiceBit(MAYDAY_BIT_MASK, event.isChecked),
                        hasMayDayAlert = ToggleState(
                            isVisible = viewState.value.hasMayDayAlert.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                viewState.value.serviceValue?.let { sendSettingRequest("emergency video request", it.toRequestValue()) }
            }

            is TbtToggled -> {
                _viewState.update { value ->
                    value.copy(
                        switchTBT = ToggleState(
                            isVisible = value.switchTBT.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                viewModelScope.launch {
                }
            }

            is AutoUploadToggled -> {
                _viewState.update { value ->
                    value.copy(
                        switchAutoLocked = ToggleState(
                            isVisible = viewState.value.switchAutoLocked.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                viewModelScope.launch {
                }
            }

            is SettingsEventJob3 -> {
                viewModelScope.launch {
                }
            }

            is SettingsEventJob4 -> {
                viewModelScope.launch {
                }
            }

            is SettingsEventJob5 -> {
                viewModelScope.launch {
                }
            }

            is Alerts360Toggled -> {
                _viewState.update { value ->
                    value.copy(
                        switch360Alerts = ToggleState(
                            isVisible = value.switch360Alerts.isVisible,
                            isChecked = event.isChecked
                        )
                    )
                }
                viewModelScope.launch {
                }
            }
        }
    }

    /**
     * Must be called after navigating. Otherwise a new collector receives the same NavigateToHelp
     * again.
     */
    fun eventHandled() {
        _viewEffect.update { null }
    }

    /**
     * The services byte uses bit 0 for emergency, bit 1 for favorites, bit 3 for incidents and bit
     * 4 for mayday.
     */
    companion object {
        private const val EMERGENCY_BIT_MASK = 1
        private const val FAVORITE_BIT_MASK = 2
        private const val INCIDENTS_BIT_MASK = 8
        private const val MAYDAY_BIT_MASK = 16
        private const val FF_BIT_MASK = 255
    }

}
