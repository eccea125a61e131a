/*
 * Backs a screen that edits one setting of a chosen dash camera. The init block copies the
 * navigation arguments from SavedStateHandle into ViewState, then setSettings derives the reminder
 * map, the Less/More button state and the step size from the option list. onEvent turns each UI
 * event into a state update and, where needed, a coroutine that calls deviceSettingsRepository:
 * detector, dash or switch options. When dsDevice is null those calls return early, but the local
 * state has already changed. viewEffect carries a single navigation request and stays set until
 * eventHandled clears it.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.utility.AboutPageType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.HexStatus
import dortavio.core.bt.model.settings.RemindersOptionsKeys
import dortavio.core.bt.model.settings.SettData
import dortavio.core.common.data.CommonData
import dortavio.core.common.utils.jsonToTypedArray

@HiltViewModel
class SettingsOptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    private val commonData: CommonData
) : ViewModel() {

    /**
     * Holds all screen state. A detectorSettingIndex of -1 means no detector index was passed.
     * detectorSettings runs parallel to availableSettings and holds the raw values sent for
     * detector changes. optionsMap is filled only when settingsType is "menu_switch" and the
     * answer is a ReminderMap.
     */
    data class ViewState(
        val isInitialSetup: Boolean = true,
        val titleRes: Int = R.string.empty_string,
        val title: String? = null,
        val isDetector: Boolean = false,
        val detectorSettingIndex: Int = -1,
        val detectorSettings: List<String> = emptyList(),
        val isPhoneSetting: Boolean = false,
        val hasVideoReminder: Boolean = false,
        val settingsName: String = "",
        val settingsType: String = "",
        val settingsAnswer: DeviceSetitngValue = DeviceSetitngValue.Empty,
        val isLessEnabled: Boolean = false,
        val isMoreEnabled: Boolean = false,
        val availableSettings: List<DeviceSetitngValue> = emptyList(),
        val optionsMap: MutableMap<RemindersOptionsKeys, DeviceSetitngValue> = mutableMapOf(),
        val helpPageType: AboutPageType? = null,
        val hasRangeValues: Boolean = false,
        val hasRangeSliderValues: Boolean = false,
        val stepSize: Int = 0,
        @StringRes val rangeName: Int = R.string.devsettings_speed_title
    )

    /**
     * One-shot effects the screen consumes and then acknowledges through eventHandled.
     */
    sealed class EventsViewState {
        data class NavigateTo(val helpPage: AboutPageType) : EventsViewState()
    }

    /**
     * UI inputs, all routed through onEvent.
     */
    sealed class OptionsEvents {
        data class OnOptionChanged(val newOption: DeviceSetitngValue, val settingIndex: Int) : OptionsEvents()
        data class OnSwitchChanged(val isSwitched: Boolean) : OptionsEvents()
        data class OnSpeedSwitchChanged(val isSwitched: Boolean) : OptionsEvents()
        data class OnReminderSwitchChanged(val isSwitched: Boolean, val newOption: DeviceSetitngValue) : OptionsEvents()
        object GoToHelpPage : OptionsEvents()
        object OnMorePressed : OptionsEvents()
        object OnLessPressed : OptionsEvents()
        data class OnHelpPageAvailable(val aboutPageType: AboutPageType?) : OptionsEvents()
        data class OnSliderRangeChanged(val newValue: Int) : OptionsEvents()
    }

    private val _viewState = MutableStateFlow(ViewState())

    val viewState = _viewState.asStateFlow()

    /**
     * A StateFlow drops a value equal to the one it already holds. An unconsumed NavigateTo for
     * the same page would therefore not be emitted again, so the screen must call eventHandled
     * after acting on it.
     */
    private val _viewEffect = MutableStateFlow<EventsViewState?>(null)
    val viewEffect = _viewEffect.asStateFlow()

    /**
     * The camera passed as an argument is looked up again by id through vehicleListHandler. If the
     * argument is missing, dashCamera and dsDevice are both null.
     */
    private val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
        ?.let { vehicleListHandler.getDashCameraById(it.id) }
    private val dsDevice = dashCamera?.dsDevice
    /**
     * With no camera the repository is requested for the empty id, so this property is never null
     * even when dsDevice is.
     */
    private val deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")

    init {

        // Each argument is read separately, and each present one overwrites the field set before
        // it. Order matters: setSettings reads settingsType and settingsAnswer from the current
        // state, so both must be stored before it runs.
        val screenTitleRes = savedStateHandle.get<Int?>("key_screen_title_res")

        _viewState.update { it.copy(titleRes = screenTitleRes ?: R.string.empty_string)}


        // A missing index stores -1, and both range flags are then false. For example, index 24
        // gives hasRangeSliderValues true and hasRangeValues false.
        val detectorSettingIndex = savedStateHandle.get<Int?>("SETTING_DETECTOR_KEY")

        _viewState.update {
            it.copy(
                detectorSettingIndex = detectorSettingIndex ?: -1,
                hasRangeValues = detectorSettingIndex == 19 || detectorSettingIndex == 20,
                hasRangeSliderValues = detectorSettingIndex == 24 || detectorSettingIndex == 25,
                rangeName = R.string.devsettings_speed_title
            ) }

        // isDetector is true only for a non-null, non-empty JSON string. The parsed array is cast
        // to a list of strings, and a null string yields an empty list.
        val serializedDetectorSetting = savedStateHandle.get<String?>("SETTING_VALUES")
        _viewState.update {
            it.copy(
                isDetector = serializedDetectorSetting.isNullOrEmpty().not(),
                detectorSettings = (serializedDetectorSetting?.jsonToTypedArray() as List<String>?) ?: emptyList()
            )
        }

        val screenSettingName = savedStateHandle.get<String?>("key_screen_setting_name")

        _viewState.update {
            it.copy(settingsName = screenSettingName ?: "")
        }

        val screenSettingType = savedStateHandle.get<String?>("SETTING_COMPO_TYPE")

        _viewState.update {
            it.copy(settingsType = screenSettingType ?: "")
        }

        val screenSettingAnswer = savedStateHandle.get<DeviceSetitngValue?>("key_screen_setting_answer")

        if (screenSettingAnswer != null) {
            _viewState.update {
                it.copy(settingsAnswer = screenSettingAnswer)
            }
        }

        val isPhoneSetting = savedStateHandle.get<Boolean?>("SETTING_PHONE")

        _viewState.update {
            it.copy(isPhoneSetting = isPhoneSetting ?: false )
        }

        val screenSettings = savedStateHandle.get<ArrayList<DeviceSetitngValue>?>("key_screen_entries")

        if (screenSettings != null) {
            setSettings(screenSettings)
        }

        // A full SettData overrides the name, type and answer set from the separate keys above.
        // setSettings runs again afterwards, so its list replaces any list loaded from
        // key_screen_entries.
        val screenSettingData = savedStateHandle.get<SettData.Default?>("key_screen_setting_data")
        if (screenSettingData != null) {


            _viewState.update {
                it.copy(
                    title = screenSettingData.settingHeading,
                    settingsName = screenSettingData.headerKey,
                    settingsType = screenSettingData.settingCompoType,
                    settingsAnswer = screenSettingData.settingAnswer
                )
            }
            setSettings(screenSettingData.settingRadio)
        }
    }

    /**
     * Derives button state from the position of the current answer in settings. Less is disabled
     * only when the answer sits at index 1, and More only when it sits at the last index. An
     * answer not in the list gives index -1, which leaves both enabled unless the list is empty.
     */
    private fun setSettings(settings: List<DeviceSetitngValue>) {
        var optionsMap = _viewState.value.optionsMap

        var hasVideoReminder = _viewState.value.hasVideoReminder

        val settingsAnswer = _viewState.value.settingsAnswer
        // For "menu_switch" the map is copied from the answer. hasVideoReminder is true only when
        // LOOKED_VIDEO_REMINDER equals the ENABLED hex string; otherwise the earlier state values
        // are kept.
        if (_viewState.value.settingsType == "menu_switch") {
            if (settingsAnswer is DeviceSetitngValue.ReminderMap) {
                optionsMap = settingsAnswer.map.toMutableMap()
            }
            hasVideoReminder = optionsMap[RemindersOptionsKeys.LOOKED_VIDEO_REMINDER] == DeviceSetitngValue.StringValue(HexStatus.ENABLED.hexValue)
        }
        val currentIndex = settings.indexOf(settingsAnswer)

        val lessEnabled = currentIndex != 1
        // Example: with four entries and the answer at index 3, moreEnabled is false and
        // lessEnabled is true.
        val moreEnabled = currentIndex != settings.size - 1

        // Difference between the second and third option values
        val stepSize = if (settings.size > 2) (settings[2].asString().toIntOrNull() ?: 0) - (settings[1].asString().toIntOrNull() ?: 0) else 0

        // Example for the step size computed above: entries "0", "10", "25" give 25 - 10 = 15. An
        // entry that does not parse counts as 0, and fewer than three entries give 0.
        _viewState.update {
            it.copy(
                availableSettings = settings,
                isLessEnabled = lessEnabled,
                isMoreEnabled = moreEnabled,
                optionsMap = optionsMap,
                hasVideoReminder = hasVideoReminder,
                stepSize = stepSize
            )
        }
    }

    /**
     * Every event sets the shared IS_SETT_UPDATE flag first, including GoToHelpPage when no help
     * page is known.
     */
    fun onEvent(event: OptionsEvents) {
        commonData.IS_SETT_UPDATE = true
        when(event) {
            is OptionsEvents.OnOptionChanged -> {
                viewModelScope.launch {
                    // A non-empty optionsMap marks a reminder screen. There the chosen value is
                    // also written under FORMAT_REMINDER. apply changes the existing map instance,
                    // and that same instance goes into the copy.
                    if (_viewState.value.optionsMap.isNotEmpty()) {
                        _viewState.update {
                            it.copy(
                                settingsAnswer = event.newOption,
                                optionsMap = it.optionsMap.apply {
                                    this[RemindersOptionsKeys.FORMAT_REMINDER] = event.newOption
                                }
                            )
                        }
                    } else {
                        _viewState.update {
                            it.copy(settingsAnswer = event.newOption)
                        }
                    }

                    // Runs after the state update, so the repository receives the new
                    // settingsAnswer. settingIndex selects the detectorSettings entry sent for
                    // detector screens.
                    handleOptionChanged(event.settingIndex)
                }
            }

            OptionsEvents.GoToHelpPage -> {
                // Does nothing until OnHelpPageAvailable has stored a non-null page type.
                _viewState.value.helpPageType?.let { helpPageType ->
                    _viewEffect.update { EventsViewState.NavigateTo(helpPageType) }
                }
            }

            is OptionsEvents.OnSwitchChanged -> {
                // Entry 1 is the "on" value and entry 0 the "off" value, so availableSettings
                // needs at least two entries here.
                if (_viewState.value.isDetector) {
                    _viewState.update {
                        it.copy(
                            settingsAnswer = if (event.isSwitched)
                                it.availableSettings[1]
                            else
                                it.availableSettings[0]
                        )
                    }
                    viewModelScope.launch {
                        deviceSettingsRepository.onDetectorOptionSwitched(
                            dsDevice ?: return@launch,
                            viewState.value.detectorSettingIndex,
                            event.isSwitched
                        )
                    }
                } else {
                    // On non-detector screens the switch drives hasVideoReminder. The change is
                    // sent by setting name rather than by index.
                    _viewState.update {
                        it.copy(hasVideoReminder = event.isSwitched)
                    }
                    viewModelScope.launch {
                        deviceSettingsRepository.changeSwitchOption(
                            dsDevice ?: return@launch,
                            _viewState.value.settingsName,
                            event.isSwitched,
                            dashCamera?.model_name ?:""
                        )
                    }
                }
            }
            is OptionsEvents.OnReminderSwitchChanged -> {
                // Switching on with at least two entries forces entry 1 and ignores
                // event.newOption. Every other case, including switching on with a shorter list,
                // stores event.newOption.
                if (event.isSwitched && _viewState.value.availableSettings.size >= 2) {
                    _viewState.update {
                        it.copy(
                            settingsAnswer = it.availableSettings[1],
                            optionsMap = it.optionsMap.apply {
                                this[RemindersOptionsKeys.FORMAT_REMINDER] = it.availableSettings[1]
                            }
                        )
                    }
                } else {
                    _viewState.update {
                        it.copy(
                            settingsAnswer = event.newOption,
                            optionsMap = it.optionsMap.apply {
                                this[RemindersOptionsKeys.FORMAT_REMINDER] = event.newOption
                            }
                        )
                    }
                }
                // Index 0 is passed, so a detector screen sends detectorSettings[0] regardless of
                // which value was chosen.
                handleOptionChanged(0)
            }
            is OptionsEvents.OnHelpPageAvailable -> {
                // Storing the help page also ends the initial-setup phase; a null type keeps
                // GoToHelpPage inert.
                _viewState.update {
                    it.copy(
                        isInitialSetup = false,
                        helpPageType = event.aboutPageType
                    )
                }
            }
            is OptionsEvents.OnSpeedSwitchChanged -> {
                viewModelScope.launch {
                    // first() on a StateFlow returns its current value at once, so this is a
                    // snapshot taken when the coroutine starts.
                    val viewState = _viewState.first()
                    val settingIndex = viewState.detectorSettingIndex
                    val availableSettings = viewState.availableSettings
                    val speedIndex = arrayOf(19, 20)
                    if (event.isSwitched) {
                        // Only for indices 19 and 20 with two or more entries: entry 1 becomes the
                        // answer and Less is disabled. The sent value is entry 1's IntValue res,
                        // or 0 if that entry is another type.
                        if (speedIndex.contains(settingIndex) && availableSettings.size >= 2 ) {
                            _viewState.update {
                                it.copy(
                                    settingsAnswer = availableSettings[1],
                                    isLessEnabled = false
                                )
                            }
                            deviceSettingsRepository.changeDetectorOption(
                                dsDevice ?: return@launch,
                                settingIndex,
                                (availableSettings[1] as? DeviceSetitngValue.IntValue)?.res ?: 0,
                                _viewState.value.settingsName,
                                _viewState.value.settingsAnswer,
                                dashCamera?.model_name ?:""
                            )
                        } else {
                            // Other detector indices, or short lists, only report the switch as on
                            // and leave the answer unchanged.
                            deviceSettingsRepository.onDetectorOptionSwitched(
                                dsDevice ?: return@launch,
                                settingIndex,
                                true
                            )
                        }
                    } else {
                        // Switching off always resets the answer to entry 0, which requires a
                        // non-empty list.
                        _viewState.update {
                            it.copy(
                                settingsAnswer = availableSettings[0]
                            )
                        }
                        deviceSettingsRepository.onDetectorOptionSwitched(
                            dsDevice ?: return@launch,
                            settingIndex,
                            false
                        )
                    }
                }

            }

            is OptionsEvents.OnMorePressed -> {
                // Example: four entries with the answer at 1 move to 2, leaving both buttons
                // enabled; from 2 the next press reaches 3 and disables More. An answer missing
                // from the list gives -1 + 1 = 0.
                if (_viewState.value.isMoreEnabled) {
                    viewModelScope.launch {
                        var newIndex = _viewState.value.availableSettings.indexOf(_viewState.value.settingsAnswer)
                        if (newIndex < _viewState.value.availableSettings.size - 1)  {
                            newIndex += 1
                        }
                        val lessEnabled = newIndex != 1
                        val moreEnabled = newIndex != _viewState.value.availableSettings.size - 1
                        _viewState.update {
                            it.copy(
                                settingsAnswer = _viewState.value.availableSettings[newIndex],
                                isLessEnabled = lessEnabled,
                                isMoreEnabled = moreEnabled
                            )
                        }
                        deviceSettingsRepository.changeDetectorOption(
                            dsDevice ?: return@launch,
                            viewState.value.detectorSettingIndex,
                            if (viewState.value.detectorSettingIndex != 20 &&
                                viewState.value.detectorSettingIndex != 19){
                                // Other detector indices send the matching detectorSettings string
                                // parsed as an int, with non-numeric text giving 0.
                                // detectorSettings must have an entry at newIndex.
                                _viewState.value.detectorSettings[newIndex].toIntOrNull() ?: 0
                            } else {
                                ((_viewState.value.availableSettings[newIndex] as? DeviceSetitngValue.IntValue)?.res ?: 0)
                            },
                            _viewState.value.settingsName,
                            _viewState.value.settingsAnswer,
                            dashCamera?.model_name ?:""
                        )
                    }
                }
            }

            is OptionsEvents.OnLessPressed -> {
                // The index is clamped at 0, so an answer missing from the list (-1) also lands on
                // entry 0. From index 2 the press lands on 1 and disables Less.
                if (_viewState.value.isLessEnabled) {
                    viewModelScope.launch {
                        val newIndex = _viewState.value.availableSettings.indexOf(_viewState.value.settingsAnswer).let {
                            if (it > 0)
                                it - 1
                            else 0
                        }
                        val lessEnabled = newIndex != 1
                        val moreEnabled = newIndex != _viewState.value.availableSettings.size - 1
                        _viewState.update {
                            it.copy(
                                settingsAnswer = _viewState.value.availableSettings[newIndex],
                                isLessEnabled = lessEnabled,
                                isMoreEnabled = moreEnabled
                            )
                        }
                        // For 19 and 20 this side sends the IntValue res of the new entry, so any
                        // other type sends 0.
                        deviceSettingsRepository.changeDetectorOption(
                            dsDevice ?: return@launch,
                            viewState.value.detectorSettingIndex,
                            if (viewState.value.detectorSettingIndex != 20 &&
                                viewState.value.detectorSettingIndex != 19){
                                _viewState.value.detectorSettings[newIndex].toIntOrNull() ?: 0
                            } else {
                                ((_viewState.value.availableSettings[newIndex] as? DeviceSetitngValue.IntValue)?.res ?: 0)
                            },
                            _viewState.value.settingsName,
                            _viewState.value.settingsAnswer,
                            dashCamera?.model_name ?:""
                        )
                    }
                }
            }

            is OptionsEvents.OnSliderRangeChanged -> {
                // The slider value is sent as-is. The state is not updated here, so settingsAnswer
                // still holds the previous value when it is sent.
                viewModelScope.launch {
                    deviceSettingsRepository.changeDetectorOption(
                        dsDevice ?: return@launch,
                        viewState.value.detectorSettingIndex,
                        event.newValue,
                        _viewState.value.settingsName,
                        _viewState.value.settingsAnswer,
                        dashCamera?.model_name ?:""
                    )
                }
            }
        }
    }

    /**
     * Clears the pending effect so the same navigation can be emitted again later.
     */
    fun eventHandled() {
        _viewEffect.update { null }
    }

    /**
     * Sends the current settingsAnswer. Detector screens send the numeric value from
     * detectorSettings[detectorIndex], where non-numeric text gives 0. Other screens send the
     * answer as a string under settingsName.
     */
    private fun handleOptionChanged(detectorIndex: Int) {
        viewModelScope.launch {
            if(_viewState.value.isDetector) {
                deviceSettingsRepository.changeDetectorOption(
                    dsDevice ?: return@launch,
                    viewState.value.detectorSettingIndex,
                    _viewState.value.detectorSettings[detectorIndex].toIntOrNull() ?: 0,
                    _viewState.value.settingsName,
                    _viewState.value.settingsAnswer,
                    dashCamera?.model_name ?:""
                )
            } else {
                deviceSettingsRepository.changeDashOption(
                    dsDevice ?: return@launch,
                    _viewState.value.settingsName,
                    _viewState.value.settingsAnswer.asString(),
                    dashCamera?.model_name ?:""
                )
            }
        }
    }
}
