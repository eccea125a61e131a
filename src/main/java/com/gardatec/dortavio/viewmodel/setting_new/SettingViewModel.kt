/*
 * Backs a single device-setting screen. It seeds one state flow from navigation arguments, then
 * changes it as UI events arrive. The init block reads the arguments in a fixed order, so later
 * writes replace earlier ones. onEvent marks the shared CommonData flag, updates the state and
 * launches helper classes built around this view model. Those helpers reach the state and the
 * repository through the internal members. A separate nullable effect flow carries one-shot
 * navigation to help, and eventHandled clears it. updateOptions works out the stepper buttons, the
 * reminder switch and the step size from the entry list and the current answer.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.dortavio.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import com.gardatec.dortavio.model.DashCamera as CameraDevice
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import app.settings4.Default
import app.settings4.EmptyOption
import app.settings4.ReminderMap
import app.util2.SettingOption
import app.settings4.StringValue
import dortavio.core.common.data.CommonData

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.HexStatus
import dortavio.core.bt.model.settings.RadarSetting
import dortavio.core.bt.model.settings.RemindersOptionsKeys

/**
 * Built by Hilt. The saved-state handle and the repository holder are used only while the view
 * model is being constructed, and they are not kept as fields.
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    internal val vehicleListHandler: VehicleRegistry,
    private val commonData: CommonData
) : ViewModel() {

    /**
     * Placeholder state that holds until init overwrites fields from the arguments. The positional
     * values must stay in the same order as the SettingViewState constructor.
     */
    private val _viewState = MutableStateFlow(
        SettingViewState(
            true, R.string.empty_string, null, false, -1, emptyList(), false, false, "", "", EmptyOption,
            false, false, emptyList(), LinkedHashMap(), null, false, false, 0, R.string.devsettings_speed_title
        )
    )
    /**
     * This and mutableViewState return the same mutable flow, so helper classes in the module can
     * read and write the screen state directly.
     */
    internal val viewStateFlow get() = _viewState
    internal val mutableViewState get() = _viewState
    val viewState: StateFlow<SettingViewState> = _viewState.asStateFlow()

    /**
     * Holds a pending one-shot effect, where null means none. An effect stays here until
     * eventHandled resets it.
     */
    private val _viewEffect = MutableStateFlow<CommandMarker?>(null)
    val viewEffect: StateFlow<CommandMarker?> = _viewEffect.asStateFlow()

    /**
     * Looks the camera up again by id in the registry instead of using the copy that was passed
     * in. If the argument is missing or the id is unknown, dashCamera and dsDevice are null.
     */
    internal val dashCamera: CameraDevice? = savedStateHandle.get<CameraDevice>("key_dash_camera")?.let {
        vehicleListHandler.findDashcamById(it.id)
    }
    internal val dsDevice: DSDevice? = dashCamera?.dsDevice
    /**
     * The cast fails if the injected holder is a different implementation. With no camera, the
     * repository is requested with an empty id.
     */
    internal val deviceSettingsRepository= (deviceSettingsRepoHolder as DeviceSettingsRepoHolderImpl).getRepository(dashCamera?.id?:"")

    init {
        val titleRes = savedStateHandle.get<Int>("key_screen_title_res")
        _viewState.update { it.copy(titleRes = titleRes ?: R.string.empty_string) }
        val detectorSettingIndex = savedStateHandle.get<Int>("SETTING_DETECTOR_KEY")
        // A missing index is stored as -1, and both flags are then false. For example, an index
        // equal to SPEAKER_VOLUME's request value sets hasVolumeSliderInfo and clears
        // isOverSpeedEnabled.
        _viewState.update {
            it.copy(
                detectorSettingIndex = detectorSettingIndex ?: -1,
                isOverSpeedEnabled = detectorSettingIndex == RadarSetting.Type.CRUISE_ALERT.reqvalue.toInt() || detectorSettingIndex == RadarSetting.Type.OVER_SPEED_ALERT.reqvalue.toInt(),
                hasVolumeSliderInfo = detectorSettingIndex == RadarSetting.Type.SPEAKER_VOLUME.reqvalue.toInt() || detectorSettingIndex == RadarSetting.Type.HEADSET_VOLUME.reqvalue.toInt()
            )
        }
        val jsonString: String? = savedStateHandle["SETTING_VALUES"]
        // The text flag needs a non-empty string. Parsing below still runs for an empty string,
        // where Gson returns null and the list falls back to empty.
        val isTextVisible = !jsonString.isNullOrEmpty()
        _viewState.update {
            it.copy(
                availableSettings = if (jsonString != null) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds SettingOption items rather than maps.
                    val type = object : TypeToken<List<SettingOption>>() {}.type
                    Gson().fromJson<List<SettingOption>>(jsonString, type) ?: emptyList()
                } else {
                    emptyList()
                },
                isSettingOption = isTextVisible
            )
        }
        val settingName : String? = savedStateHandle["key_screen_setting_name"]
        _viewState.update { it.copy(settingsName = settingName?:"") }
        val settingsType : String? = savedStateHandle["SETTING_COMPO_TYPE"]
        _viewState.update { it.copy(settingsType = settingsType?:"") }
        val settingsAnswer: SettingOption? = savedStateHandle["key_screen_setting_answer"]
        // The answer is written only when the argument is present, so the EmptyOption default
        // otherwise remains.
        settingsAnswer?.let { answer ->
            _viewState.update { it.copy(settingsAnswer = answer) }
        }
        val isPhone : Boolean = savedStateHandle["SETTING_PHONE"]?:false
        _viewState.update { it.copy(isDriveSafe = isPhone) }
        // updateOptions reads settingsType and settingsAnswer from the current state, so it must
        // run after those fields are set above.
        val settings = savedStateHandle.get<ArrayList<SettingOption>>("key_screen_entries")
        settings?.let { updateOptions(it) }
        val settingHeading= savedStateHandle.get<Default>("key_screen_setting_data")
        // Applied last, so the bundle's header key, type and answer replace the separately passed
        // values. Its settingRadio entries also replace those from key_screen_entries.
        settingHeading?.let { data ->
            val settingsType = data.settingCompoType
            val settingsAnswer = data.settingAnswer
            val headerKey = data.headerKey
            _viewState.update { currentState ->
                currentState.copy(
                    settingHeading = data.settingHeading,
                    settingsName = headerKey,
                    settingsType = settingsType,
                    settingsAnswer = settingsAnswer
                )
            }
            updateOptions(data.settingRadio)
        }


    }

    fun onEvent(event: SettingNewEvent){
        // Set before any branch, so every event marks settings as updated, including ones that end
        // up doing nothing.
        commonData.settingsUpdate = true
        when(event){
            is SwitchChangedEvent -> {
                // In detector mode, entry 0 is the off answer and entry 1 is the on answer. With
                // too few entries the indexing throws, and the catch rethrows with device and
                // setting context. Failures inside the launched coroutine are not caught here,
                // because launch returns immediately.
                if (_viewState.value.isDetector) {
                    try {
                        _viewState.update {
                            it.copy(
                                settingsAnswer = if (event.isSwitched) {
                                    it.availableSettings[1]
                                } else {
                                    it.availableSettings[0]
                                }
                            )
                        }
                        viewModelScope.launch { ModeSaveCoroutine(this@SettingViewModel, event).run() }
                    } catch (e: Exception) {
                        val deviceInfo = dsDevice?.deviceName
                        val deviceVersion = dsDevice?.versionString
                        val settingsName = _viewState.value.settingsName
                        val isSwitched = event.isSwitched
                        val detectorSettingIndex = viewState.value.detectorSettingIndex
                        val errorMessage = "Device: $deviceInfo, " +
                                "Firmware Version: $deviceVersion, " +
                                "Setting: $settingsName, " +
                                "isSwitched: $isSwitched, " +
                                "Detector Setting Index: $detectorSettingIndex, " +
                                "Original Message: ${e.message}"
                        throw AdditionalLogsException(errorMessage, e)
                    }
                } else {
                    // Outside detector mode only the switch flag changes, and settingsAnswer keeps
                    // its value.
                    _viewState.update { it.copy(isSwitchOn = event.isSwitched) }
                    viewModelScope.launch { StringSaveCoroutine(this@SettingViewModel, event).run() }
                }
            }
            is DismissEvent -> {
                viewModelScope.launch { RadarSettingValueUpdate(this@SettingViewModel, event) }
            }
            is NavigateBackEvent -> {
                val helpResId = _viewState.value.helpPageType
                // Back emits an effect only after HelpPageAvailableEvent has stored a help page
                // type. Otherwise nothing happens.
                if (helpResId != null) {
                    _viewEffect.update { NavigateToHelp2(helpResId) }
                }
            }
            is HelpPageAvailableEvent -> {
                _viewState.update { it.copy(helpPageType = event.aboutPageType) }
            }
            is OptionChangedEvent -> {
                viewModelScope.launch { SettingsUpdateCoroutine(this@SettingViewModel,event) }
            }
            is ResetSwitchEvent -> {
                // Guarded by the enablement flag that updateOptions computed, so a disabled
                // decrease button cannot trigger the update.
                if(_viewState.value.isLessEnabled) {
                    viewModelScope.launch { SettingValueUpdater(this@SettingViewModel).invoke() }
                }
            }
            is SaveSwitchEvent -> {
                if(_viewState.value.isMoreEnabled) {
                    viewModelScope.launch { RadarSettingAdvance(this@SettingViewModel) }
                }
            }
            is SpeedSwitchChangedEvent -> {
                viewModelScope.launch { RadarAlertCoroutine(this@SettingViewModel,event) }
            }
            is ReminderSwitchChanged -> {
                // Switching on with at least two options selects entry 1 as the reminder format.
                // Switching off, or having fewer entries, uses the option carried by the event.
                if (event.isSwitched && _viewState.value.availableSettings.size >= 2) {
                    _viewState.update { currentState ->
                        val newMap = currentState.optionsMap
                        newMap[RemindersOptionsKeys.FORMAT_REMINDER] = currentState.availableSettings[1]
                        currentState.copy(
                            settingsAnswer = currentState.availableSettings[1],
                            optionsMap = newMap
                        )
                    }
                } else {
                    _viewState.update { currentState ->
                        val newMap = currentState.optionsMap
                        newMap[RemindersOptionsKeys.FORMAT_REMINDER] = event.newOption
                        currentState.copy(
                            settingsAnswer = event.newOption,
                            optionsMap = newMap
                        )
                    }
                }
                viewModelScope.launch { DeviceSettingsSaveCoroutine(this@SettingViewModel) }
            }
        }
    }
    fun updateOptions(settings : List<SettingOption>){
        // Starts from the existing map and switch value. These are replaced only for the
        // "menu_switch" type, and the map only when the answer is a ReminderMap.
        var answerMap : MutableMap<RemindersOptionsKeys, SettingOption> = _viewState.value.optionsMap
        var switchValue: Boolean = _viewState.value.isSwitchOn
        val answer = _viewState.value.settingsAnswer
        if(_viewState.value.settingsType == "menu_switch"){
            if(answer is ReminderMap) {
                answerMap = answer.map.toMutableMap()
            }
            // The switch is on only when the looked-video reminder entry equals the ENABLED hex
            // value. A missing key compares as null and gives false.
            switchValue = (answerMap[RemindersOptionsKeys.LOOKED_VIDEO_REMINDER] == StringValue(
                HexStatus.ENABLED.hexValue))
        }
        // indexOf matches by equals. An answer not in the list gives -1, which leaves isIncrement
        // true unless the list is empty.
        val index = settings.indexOf(answer)
        val isDecrement = index != 1
        // The increase button is disabled only on the last entry. For example, with 4 entries and
        // the answer at index 3, isMoreEnabled becomes false.
        val isIncrement = index != settings.size - 1
        // Step between consecutive options, taken from the numeric labels of entries 1 and 2
        val answerButtonText: Int = if (settings.size > 2) {
            // Non-numeric labels count as 0, so labels "5" at entry 1 and "Auto" at entry 2 give
            // -5. Lists with fewer than three entries give 0.
            val lastOption = settings[2].defaultLabel.toIntOrNull() ?: 0
            val secondToLastOption = settings[1].defaultLabel.toIntOrNull() ?: 0
            lastOption - secondToLastOption
        } else {
            0
        }
        _viewState.update { currentState ->
            currentState.copy(
                isMoreEnabled = isIncrement,
                isLessEnabled = isDecrement,
                settingEntries = settings,
                optionsMap = answerMap,
                isSwitchOn = switchValue,
                speedIncrement = answerButtonText
            )
        }
    }
    /**
     * Called by the UI after it has consumed the effect, so the same navigation is not repeated
     * when the state is collected again.
     */
    fun eventHandled() {
        _viewEffect.update { null }
    }
}
