/*
 * Holds the state of a device settings screen and turns the settings repository's results and the
 * UI's events into that state. An init collector combines the repository's settings and
 * failed-setting flows and folds each result into _viewState. selectDevice resets the loading
 * state and starts a new repository load, passing option labels to hide that depend on the device
 * type. handleEvent maps UI events to state updates, repository calls or navigation effects in
 * _viewEffect. The collector and the event handlers both read _selectedDevice, and successful
 * results are dropped until selectDevice has stored a device.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events2.DashCameraSettingsFullEvent
import analytics.DetectorSettingsFullEvent
import app.analytics.events2.EventType
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import dortavio.core.common.utils.PhoneInfoHolder
import com.gardatec.dortavio.model.DashCamera as CameraDevice
import settingsmodel.TitledSetting
import logging.LogEventSink
import app.util2.SettingOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceType

/**
 * The saved-state camera read below decides which repository instance every later load and update
 * goes through.
 */
@HiltViewModel
class DeviceSettingsViewModel2 @Inject constructor(
    private val vehicleListHandler: VehicleRegistry,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    savedStateHandle: SavedStateHandle,
    private val btManager: BtManager,
    internal val customLoggingRepository: LogEventSink,
    internal val phoneInfoHolder: PhoneInfoHolder
) : ViewModel() {


    /**
     * Starts out as not loading, with empty lists, no error and the DEFAULT sub-type, until
     * selectDevice or a repository result changes it.
     */
    private val _viewState = MutableStateFlow(
        SettingsNewViewState(
            loadingDone = true,
            isLoadingSettings = false,
            deviceSettings = emptyList(),
            lastError = null,
            dateTimeParams = emptyList(),
            currentSubType = DeviceType.DEFAULT,
            settingsName = "",
            settingsAnswer = null,
            failedSettingObj = null
        )
    )
    /**
     * Both getters return the same mutable flow, unlike the read-only viewState; a write through
     * either reaches viewState collectors.
     */
    internal val viewStateFlow get() = _viewState
    internal val mutableViewState get() = _viewState

    /**
     * Holds the latest one-off UI action until it is replaced; as a StateFlow it does not re-emit
     * an action equal to the current one, so DetectorReset sets it back to null.
     */
    private val _viewEffect = MutableStateFlow<UiAction?>(value = null)

    /**
     * Written only by selectDevice; read by the result collector and by the event handlers that
     * attach the device to navigation.
     */
    private val _selectedDevice = MutableStateFlow<CameraDevice?>(null)
    /**
     * Read once at construction and may be null; the profile events use it, not the selected
     * device.
     */
    val dashCamera: CameraDevice? = savedStateHandle["key_dash_camera"]

    /**
     * Fetched once at construction from the saved camera's id, so selecting another device later
     * still uses this repository.
     */
    internal val deviceSettingsRepository = deviceSettingsRepoHolder.getRepository(dashCamera?.id ?: "")
    private var waitDeviceJob: Job? = null
    /**
     * Keeps the current load so that the next selectDevice call can cancel it.
     */
    private var settingsJob: Job? = null

    val viewState: StateFlow<SettingsNewViewState> = _viewState.asStateFlow()
    val viewEffect: StateFlow<UiAction?> = _viewEffect.asStateFlow()

    init {

        viewModelScope.launch(context = Dispatchers.IO) {
            // combine emits only after both flows have emitted once, then again on every emission
            // from either, so each settings result is paired with the latest failed-setting
            // object.
            combine(
                deviceSettingsRepository.deviceSettings,
                deviceSettingsRepository.failedSettingObj
            ) { settings, fail ->
                settings to fail
            }.collect { (settings, fail) ->

                val selectedDevice = _selectedDevice.value

                when(settings) {
                    is Success -> {
                        // A Success that arrives while no device is selected is dropped, not
                        // stored, so selectDevice has to run before results can reach the screen.
                        if(selectedDevice != null) {
                            when (settings.data) {
                                is List<*> -> {
                                    val deviceSettings = DeviceSettings()
                                    deviceSettings.deviceType = selectedDevice.deviceType

                                    // Gathers the value of each DeviceSettings element; elements
                                    // of any other type are skipped.
                                    val deviceList = ArrayList<SettingOption>()

                                    (settings.data)
                                        .forEach { item ->
                                            if(item is DeviceSettings) {
                                                deviceList.add(element = item.value)
                                            }
                                        }

                                    SettingsOptionMapper.toDeviceSettings(
                                        deviceSettings, deviceList
                                    )

                                    // Stores only the DeviceSettings elements of the list, so four
                                    // items with one foreign element leave three; also marks
                                    // loading done and replaces the failed-setting object.
                                    _viewState.update { currentState ->
                                        currentState.copy(
                                            loadingDone = true,
                                            deviceSettings = (settings.data).filterIsInstance<DeviceSettings>(),
                                            failedSettingObj = fail,
                                        )
                                    }
                                }
                            }
                        }
                    }
                    is settings2.Error -> {
                        // Errors change only lastError; the settings already shown and the loading
                        // flags stay as they are.
                        _viewState.update(transform = {
                            it.copy(
                                lastError = when(settings.exception) {
                                    is customError -> {
                                        // A customError with no text becomes an empty string; any
                                        // other exception passes its message, which can be null.
                                        settings.exception.errorText ?: ""
                                    }
                                    else -> settings.exception.message
                                }
                            )
                        })
                    }
                    is settings2.Loading -> {
                        // Loading results toggle only the spinner flag.
                        _viewState.update(transform = { it.copy(isLoadingSettings = settings.isLoading) })
                    }
                    is settings2.CameraList -> {
                    }
                }
            }
        }
    }

    /**
     * Cancels the running settings job, updates the loading state and starts loading the
     * settings of [device] according to its device type.
     *
     * @param forceToLoad true = show spinner and reset data; false = keep the current data while loading
     */
    fun selectDevice(device: CameraDevice?, forceToLoad: Boolean) {
        // Cancels the previous device's load coroutine before a new one starts.
        settingsJob?.cancel()

        // Set before the load starts, so that results from the new load pass the collector's
        // selected-device check.
        _selectedDevice.value = device

        // 1. Update UI state
        _viewState.update {
            // With forceToLoad = true this gives loadingDone false, the spinner on and an empty
            // list; with false it gives loadingDone true, the spinner off and the old list.
            it.copy(
                loadingDone = !forceToLoad,
                isLoadingSettings = forceToLoad,
                deviceSettings = if (forceToLoad) emptyList() else it.deviceSettings,
                currentSubType = device?.deviceType ?: DeviceType.DEFAULT
            )
        }

        // A device without dsDevice gets the state reset above but no load, and the spinner set by
        // a forced load is cleared.
        if (device?.dsDevice == null) _viewState.update { it.copy(isLoadingSettings = false) }
        if (device == null) return
        val btDevice = device.dsDevice ?: return

        // Each device type chooses which option labels the repository should hide.
        when (device.deviceType) {
            DeviceType.CAMERA -> {
                val hiddenOptions = arrayListOf<String>()
                if (!btDevice.hasGpsCapability()) {
                    // A device without GPS capability hides "Date/Time".
                    hiddenOptions.add("Date/Time")
                }

                // Calls the repository as a function inside a coroutine; the job is kept for
                // cancellation.
                settingsJob = viewModelScope.launch {
                    deviceSettingsRepository(device = btDevice, hiddenOptions = hiddenOptions)
                }
            }


            // Detectors hide no options.
            DeviceType.DETECTOR -> {
                settingsJob = viewModelScope.launch {
                    deviceSettingsRepository(
                        device = btDevice,
                        hiddenOptions = arrayListOf(),
                    )
                }
            }

            DeviceType.COMBO -> {
                val hiddenOptions = arrayListOf<String>()
                if (!btDevice.hasGpsCapability()) {
                    hiddenOptions.add("Date/Time")
                }

                // Combo devices always hide these two options, whether or not GPS is present.
                hiddenOptions.add("Voice Command Enable")
                hiddenOptions.add("Language")

                settingsJob = viewModelScope.launch {
                    deviceSettingsRepository(
                        device = btDevice,
                        hiddenOptions = hiddenOptions
                    )
                }
            }

            else -> {
                // Any other device type starts no load and leaves loading marked as not done, with
                // the spinner off.
                _viewState.update {
                    it.copy(
                        loadingDone = false,
                        isLoadingSettings = false
                    )
                }
            }
        }
    }

    fun handleEvent(event: SettingsStateBase) {
        when(event) {
            is OnItemClicked -> {

                // Matches on the exact option key string; any key not listed goes to
                // navigationLogic.
                when (event.option.key) {

                    "Hotspot Configuration" -> {
                        // The effect carries the selected device, which may be null.
                        _viewEffect.update {
                            NavigateToFragmentEvent(
                                route = EventsViewState.NavigateToFragment.Route.Hotspot,
                                deviceInfo = _selectedDevice.value
                            )
                        }
                    }

                    "Restore Factory Defaults" -> {
                        val optionItem = event.option
                        viewModelScope.launch {
                            // Factory reset runs through applyWatermarkOptionCoroutine in its own
                            // coroutine; the call returns without waiting for it.
                            applyWatermarkOptionCoroutine(optionItem = optionItem)
                        }

                        return
                    }

                    else -> {
                        val optionItem = event.option

                        viewModelScope.launch {
                            navigationLogic(optionItem = optionItem)
                        }
                        return
                    }
                }
            }

            is OnItemSwitchedEvent -> {
                viewModelScope.launch {
                    settingEventAction(event)
                }
            }

            is HardRefreshEvent -> {
                // Reloads the current device; event.hard decides whether the list is cleared and
                // the spinner shown.
                selectDevice(device = _selectedDevice.value, forceToLoad = event.hard)
            }

            // Detector Setting Changed
            is DetectorSettingChanged -> {
                // Ignored when there is no selected device or it has no dsDevice; the update is
                // called directly, not in a coroutine.
                _selectedDevice.value?.dsDevice?.let {
                    deviceSettingsRepository.updateSetting(it, event.key, event.checked)
                }
            }
            is DetectorReset ->  {
                // Clearing the effect lets an equal navigation action be emitted again later.
                _viewEffect.update { null }
            }

            is DetectorDismissed -> {
                // These detector events each map to a fixed route: dismissed leads to OTA update,
                // paused to about device, cleared to edit device and resumed to delete device.
                _viewEffect.update {
                    NavigateToFragmentEvent(
                        route = EventsViewState.NavigateToFragment.Route.OTAUpdate,
                        deviceInfo = _selectedDevice.value
                    )
                }
            }

            is DetectorPaused -> {
                _viewEffect.update {
                    NavigateToFragmentEvent(
                        route = EventsViewState.NavigateToFragment.Route.AboutDevice,
                        deviceInfo = _selectedDevice.value
                    )
                }
            }

            is DetectorCleared  -> {
                _viewEffect.update {
                    NavigateToFragmentEvent(
                        route = EventsViewState.NavigateToFragment.Route.EditDevice,
                        deviceInfo = _selectedDevice.value
                    )
                }
            }

            is DetectorResumed -> {
                _viewEffect.update {
                    NavigateToFragmentEvent(
                        route = EventsViewState.NavigateToFragment.Route.DeleteDevice,
                        deviceInfo = _selectedDevice.value
                    )
                }
            }

            is SearchForSettingEvent -> {
                // start searching once any text is entered
                _viewState.update {
                    // Stores the search text and marks loading as not done, with the spinner off.
                    it.copy(
                        loadingDone = false,
                        isLoadingSettings = false,
                        settingsName = event.settingName
                    )
                }
                // Empty text updates the state but is not logged.
                if (event.settingName.isNotEmpty()) {
                    viewModelScope.launch {
                        logSettingEventJob(settingsEvent = event)
                    }
                }

            }

            is OpenDashCameraProfile -> {
                // Uses the saved-state camera; when it is null, no effect is emitted.
                dashCamera?.let {
                    _viewEffect.update { DashCameraProfileEvent(dashCam = dashCamera) } }
            }

            is IdleSettingsState -> {
                dashCamera?.let {
                    _viewEffect.update { OpenSaveDeviceProfile(dashCam = dashCamera) } }
            }
        }
    }

    /**
     * Logs the full list of titled settings, tagged with an event type chosen by the device type.
     */
    private fun logFullSettings(
        settings: List<*>,
        deviceType: DeviceType,
        deviceId: String,
        firmwareVersion: String,
        modelName: String
    ) {
        // Items that are not TitledSetting are dropped before formatting.
        val titledSettings = settings.filterIsInstance<TitledSetting>()
        val settingsText = SettingsLogFormatter.format(titledSettings)
        // Only detectors log a detector event; camera, combo and any other type all log as a dash
        // camera event.
        val eventType: EventType = when (deviceType) {
            DeviceType.CAMERA -> DashCameraSettingsFullEvent
            DeviceType.DETECTOR -> DetectorSettingsFullEvent
            DeviceType.COMBO -> DashCameraSettingsFullEvent
            else -> DashCameraSettingsFullEvent
        }
        // Logs in a coroutine, so the caller does not wait for the sink.
        viewModelScope.launch {
            customLoggingRepository.logSettingsEvent(deviceId, eventType, settingsText, modelName, firmwareVersion)
        }
    }
}
