/*
 * Builds and drives a device settings screen. It reads the chosen camera from saved state, takes a
 * settings repository keyed by that camera's id, and exposes two flows: viewState for the list and
 * its loading flags, and viewEffect for one pending navigation or toast. At start-up one coroutine
 * keeps the vehicle list and available device current, and another finds the camera, waits for its
 * ready job, then calls loadData. loadData builds the list differently for camera, detector and
 * combo devices and hands each finished list to onAllSettingsLoaded. onAllSettingsLoaded writes a
 * full-settings log only for device ids that AppPref does not already list.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.devicesettings.domain.model.SettingCategoryOptions
import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepository
import com.gardatec.dortavio.AppPref
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState.NavigateToFragment
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState.NavigateToFragment.Route.AboutDevice
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState.NavigateToFragment.Route.DeleteDevice
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState.NavigateToFragment.Route.EditDevice
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState.NavigateToFragment.Route.Hotspot
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DeviceType.CAMERA
import dortavio.core.bt.model.DeviceType.COMBO
import dortavio.core.bt.model.DeviceType.DEFAULT
import dortavio.core.bt.model.DeviceType.DETECTOR
import dortavio.core.bt.model.settings.SettingCategory
import dortavio.core.common.utils.PhoneInfoHolder

/**
 * savedStateHandle and deviceSettingsRepoHolder are plain constructor parameters, not properties,
 * so they are only reachable during initialization.
 */
class SettingsNewViewModel @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    savedStateHandle: SavedStateHandle,
    private val btManager: BtManager,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,

) : ViewModel() {

    /**
     * Read once at construction; when null, the init lookup below does nothing and no load starts
     * from init.
     */
    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    private val deviceSettingsRepository: DeviceSettingsRepository

    init {
        // This init block runs before the later one because Kotlin runs initializers in
        // declaration order, so the repository exists before any launched coroutine uses it; every
        // repository call in the class goes through this one instance.
        deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")
    }

    /**
     * Holds the running load so loadData can cancel it before starting another, keeping two loads
     * from both writing deviceSettings.
     */
    private var settingsJob: Job? = null

    /**
     * Guards the read-then-add of logged device ids in onAllSettingsLoaded, since detector and
     * combo loads call it on every flow emission and those log coroutines can overlap.
     */
    private val fullSettingsLogMutex = Mutex()

    /**
     * Starts with isLoading true so the loader shows before the first load finishes.
     */
    private val _viewState = MutableStateFlow(SettingsNewViewState(isLoading = true))
    val viewState = _viewState.asStateFlow()

    /**
     * Only one effect is held at a time: a new value replaces an unrendered one, and because
     * StateFlow skips equal values, an identical effect sent twice is only delivered again after
     * EventRendered resets it to null.
     */
    private val _viewEffect = MutableStateFlow<EventsViewState?>(null)
    val viewEffect = _viewEffect.asStateFlow()

    /**
     * Set only by the init lookup; until then it is null, so device-bound events do nothing and
     * navigation effects carry a null device.
     */
    private val _selectedDevice = MutableStateFlow<DashCamera?>(null)

    init {
        // Both child coroutines run at the same time on the IO dispatcher and are cancelled with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                // The Bluetooth device list is dropped and only triggers a fresh emission;
                // forceTrigger makes each copied state differ, so the flow emits even when the
                // vehicle list is unchanged.
                combine(
                    vehicleListHandler.vehiclesListFlow,
                    btManager.devicesFlow
                ) { vehiclesList, _ ->
                    vehiclesList
                }.collect { vehiclesList ->
                    _viewState.update { viewState ->
                        viewState.copy(
                            vehicles = vehiclesList,
                            availableDevice = dashCamera?.id?.let {
                                // Looked up again on every emission, so availableDevice follows
                                // the handler's current entry for this id.
                                vehicleListHandler.getDashCameraById(
                                    it
                                )
                            },
                            forceTrigger = System.currentTimeMillis(),
                        )
                    }
                }
            }
            launch {
                dashCamera?.let {
                    // Uses the handler's instance for this id rather than the saved-state copy; if
                    // the handler has none, nothing loads and isLoading keeps its initial true.
                    vehicleListHandler.getDashCameraById(it.id)?.let { dashCamera ->
                        _viewState.update { viewState ->
                            viewState.copy(
                                isLoading = true,
                                isHardLoading = false,
                                availableDevice = dashCamera
                            )
                        }
                        _selectedDevice.value = dashCamera
                        // Suspends until the device's ready job completes; when dsDevice or its
                        // job is null the load starts at once.
                        dashCamera.dsDevice?.waitDeviceReadyJob?.join()
                        // A soft load: the existing list stays visible under the loader.
                        loadData(dashCamera)
                    }
                }
            }
        }
    }

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.OnItemClicked -> {
                // Keys are matched as exact strings; every other key goes to showOptionListener.
                when (event.option.key) {
                    "Hotspot Configuration" -> {
                        _viewEffect.value = NavigateToFragment(
                            Hotspot,
                            _selectedDevice.value
                        )
                    }

                    "Restore Factory Defaults" -> {
                        doFactoryReset(event.option)
                    }

                    else -> showOptionListener(event.option)
                }
            }

            is SettingsEvent.OnItemSwitched -> {
                // The local list is changed first so the switch shows at once; the change reaches
                // the device only when a dsDevice exists, otherwise only the local list changes.
                viewModelScope.launch {
                    _viewState.update { viewState ->
                        viewState.copy(
                            deviceSettings = viewState.deviceSettings.map {
                                // Only Option entries with a matching key take the new value;
                                // other entry types pass through, and every option sharing that
                                // key is updated.
                                if (it is SettingCategoryOptions.Option && it.key == event.option.key)
                                    it.copy(settingValue = event.option.settingValue)
                                else
                                    it
                            },
                        )
                    }
                    _selectedDevice.value?.dsDevice?.let {
                        deviceSettingsRepository.changeOption(
                            it,
                            event.option
                        )
                    }
                }
            }

            // The UI sends this after handling an effect so the next effect, even an equal one, is
            // delivered.
            SettingsEvent.EventRendered -> _viewEffect.value = null
            is SettingsEvent.DetectorSettingChanged -> {
                 // Unlike OnItemSwitched, deviceSettings is not edited here; the list changes only
                 // when a later load or flow emission rewrites it.
                 _selectedDevice.value?.dsDevice?.let { dsDevice ->
                     deviceSettingsRepository.onDetectorOptionSwitched(
                        dsDevice = dsDevice,
                        key = event.key,
                        event.isChecked
                    )
                }
            }

            is SettingsEvent.HardRefresh -> loadData(_selectedDevice.value, event.hard)

            // Like the other navigation effects, this carries the current device, which may still
            // be null.
            SettingsEvent.OnDeleteDevice -> {
                _viewEffect.value = NavigateToFragment(
                    DeleteDevice,
                    _selectedDevice.value
                )
            }

            SettingsEvent.OnEditDeviceName -> {
                _viewEffect.value = NavigateToFragment(EditDevice, _selectedDevice.value)
            }

            SettingsEvent.OnAboutDevice -> {
                _viewEffect.value = NavigateToFragment(AboutDevice, _selectedDevice.value)
            }

            // The profile popup of the list's menu: apply lists the saved profiles, save opens the
            // save-profile sheet, both for the list's device.
            SettingsEvent.OnApplyProfile -> _selectedDevice.value?.let { _viewEffect.value = DashCameraProfileEvent(it) }
            // Both profile effects are sent only when a device has been selected.
            SettingsEvent.OnSaveProfile -> _selectedDevice.value?.let { _viewEffect.value = OpenSaveDeviceProfile(it) }

            is SettingsEvent.SearchForSetting -> {
                // Stores the query and clears both loading flags; deviceSettings itself is left
                // unfiltered here.
                _viewState.update { viewState ->
                    viewState.copy(
                        isLoading = false,
                        isHardLoading = false,
                        settingName = event.settingName
                    )
                }
                // An empty query is not logged; if the UI sends one event per keystroke, typing
                // "wifi" logs four searches: w, wi, wif, wifi.
                if (event.settingName.isNotEmpty()) {
                    viewModelScope.launch {
                        customLoggingRepository.insertNewEvent(
                            CustomLogEvent.SearchDeviceSettingsEvent(
                                eventType = EventType.SearchDeviceSettings,
                                searchQuery = event.settingName,
                                params = EventParams.SettingsParams(
                                    _selectedDevice.value?.deviceDisplayName ?: "",
                                    phoneModel = phoneInfoHolder.phoneModel ?: "",
                                    fwVersion = _selectedDevice.value?.dsDevice?.getFirmwareVersion()
                                        ?: "",
                                    phoneOS = phoneInfoHolder.phoneOSVersion ?: ""
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks the repository what the tapped option leads to and turns the result into one effect;
     * results of any other type set no effect, and without a dsDevice nothing happens.
     */
    private fun showOptionListener(option: SettingCategoryOptions.Option) = viewModelScope.launch {
        val dsDevice = _selectedDevice.value?.dsDevice ?: return@launch
        when (val value = deviceSettingsRepository.getOptionDetails(
            dsDevice,
            option.key,
            option.settingValue
        )
        ) {
            is SettingResult.FactoryResetCompleted ->
                _viewEffect.value = EventsViewState.FactoryResetCompleted

            is SettingResult.Failure -> _viewEffect.value =
                EventsViewState.ShowErrorToast(value.errorMessage)

            is SettingResult.ShowOptionWithParams -> {
                _viewEffect.value = EventsViewState.NavigateTo.fromSettingResult(value)
            }

            else -> {}
        }
    }

    /**
     * Logs the reset before requesting it, so the event is written whatever the request returns;
     * the device name here is model_name, while the search log uses deviceDisplayName.
     */
    private fun doFactoryReset(option: SettingCategoryOptions.Option) = viewModelScope.launch {
        val dsDevice = _selectedDevice.value?.dsDevice ?: return@launch
        customLoggingRepository.insertNewEvent(
            CustomLogEvent.RestoreFactoryDefaultsEvent(
                eventType = EventType.RestoreFactoryDefaults,
                params = EventParams.SettingsParams(
                    deviceName =
                        _selectedDevice.value?.model_name
                            ?: "",
                    phoneModel = phoneInfoHolder.phoneModel ?: "",
                    fwVersion = _selectedDevice.value?.dsDevice?.getFirmwareVersion() ?: "",
                    phoneOS = phoneInfoHolder.phoneOSVersion ?: ""
                )
            )
        )
        // Only completion and failure produce effects; a ShowOptionWithParams result is ignored
        // here.
        when (val value = deviceSettingsRepository.requestFactoryDefaultResult(
            dsDevice,
            option.key,
            option.settingValue
        )) {
            is SettingResult.FactoryResetCompleted ->
                _viewEffect.value = EventsViewState.FactoryResetCompleted

            is SettingResult.Failure -> _viewEffect.value =
                EventsViewState.ShowErrorToast(value.errorMessage)

            is SettingResult.ShowOptionWithParams -> {
                /* doesn't apply here */
            }

            else -> {}
        }
    }

    /**
     * A hard refresh empties the list and shows the refresh layout instead of the loader. With no
     * camera or no dsDevice, no load starts and the hard-loading flag is cleared.
     */
    private fun loadData(selectedCamera: DashCamera?, isHardReset: Boolean = false) {
        // Cancelled before the state update so a slower earlier load cannot replace the list built
        // by this one.
        settingsJob?.cancel()
        // A hard reset shows the refresh layout with an empty list, while a soft one shows the
        // loader over the old list; with no camera the type falls back to DEFAULT.
        _viewState.update { viewState ->
            viewState.copy(
                isLoading = !isHardReset,
                isHardLoading = isHardReset,
                deviceSettings = if (isHardReset) emptyList() else viewState.deviceSettings,
                selectedDeviceType = selectedCamera?.deviceType ?: DEFAULT
            )
        }

        // With no dsDevice this whole block is skipped and only the check at the end runs.
        selectedCamera?.dsDevice?.let { dsDevice ->
            val ignoredKeys = mutableListOf<String>()
            // ignoredKeys is filled per device type and passed to groupSettingsByCategories for
            // every branch.
            when (selectedCamera.deviceType) {
                CAMERA -> {
                    if (!dsDevice.hasCapabilityGPS()) ignoredKeys.add("Date/Time")
                    // Each branch stores its coroutine in settingsJob so the next loadData can
                    // cancel it.
                    settingsJob = viewModelScope.launch {
                        var retries: SettingResult<SettingCategory?>? = null
                        // The loop has no attempt limit; it ends only when an attempt returns a
                        // result or settingsJob is cancelled.
                        while (retries == null) {
                            // Each attempt waits 1 s and then reads, all within 5 s; a 3 s read
                            // finishes at 4 s and is kept, while a 4.5 s read would reach 5.5 s,
                            // time out as null and start another attempt.
                            retries = withTimeoutOrNull(5.seconds) {
                                delay(1000)
                                deviceSettingsRepository.getBleSettings(dsDevice)
                            }
                        }
                        val commonSettings = deviceSettingsRepository.commonSettings
                        // Hotspot entries are added only when the device reports hotspot enabled.
                        val hotspotSettings = if (dsDevice.isHotSpotEnabled())
                            deviceSettingsRepository.hotSpotSettings
                        else emptyList()
                        // The list always starts with the about entry and ends with the delete
                        // entry, with the grouped settings between them.
                        val allAvailableSettings = listOf(
                            deviceSettingsRepository.aboutSetting
                        ) + ((retries.availableSettingsList as List<SettingCategory>) + commonSettings + hotspotSettings).groupSettingsByCategories(
                            ignoredKeys
                        ) + deviceSettingsRepository.deleteDeviceSetting
                        _viewState.update { viewState ->
                            viewState.copy(
                                isLoading = false,
                                isHardLoading = false,
                                deviceSettings = allAvailableSettings,
                            )
                        }
                        // Runs after the list is shown; whether a log is written is decided inside
                        // onAllSettingsLoaded.
                        onAllSettingsLoaded(
                            allAvailableSettings,
                            selectedCamera.deviceType,
                            selectedCamera.id,
                            selectedCamera.model_name ?: "",
                            selectedCamera.dsDevice
                                ?.getFirmwareVersion()
                                ?: ""
                        )
                    }
                }

                DETECTOR -> {
                    // The collect keeps running until settingsJob is cancelled, so every detector
                    // emission rebuilds the whole list.
                    settingsJob = viewModelScope.launch {
                        val hotspotSettings = if (dsDevice.isHotSpotEnabled())
                            deviceSettingsRepository.hotSpotSettings
                        else emptyList()
                        deviceSettingsRepository.detectorSettingFlow(dsDevice).collect { detectorOptions ->
                            val allAvailableSettings = listOf(
                                deviceSettingsRepository.aboutSetting
                            ) + (detectorOptions + hotspotSettings).groupSettingsByCategories(
                                ignoredKeys
                            ) + deviceSettingsRepository.deleteDeviceSetting

                            // forceTrigger gives each emission a new value, so the state flow
                            // emits even when the rebuilt list equals the previous one.
                            _viewState.update { viewState ->
                                viewState.copy(
                                    isLoading = false,
                                    isHardLoading = false,
                                    deviceSettings = allAvailableSettings,
                                    forceTrigger = System.currentTimeMillis()
                                )
                            }
                            // Called on every emission; the logged-id check keeps repeat emissions
                            // from logging again.
                            onAllSettingsLoaded(
                                allAvailableSettings,
                                selectedCamera.deviceType,
                                selectedCamera.id,
                                selectedCamera.model_name ?: "",
                                selectedCamera.dsDevice
                                    ?.getFirmwareVersion()
                                    ?: ""
                            )
                        }
                    }
                }

                COMBO -> {
                    // Combo drops Date/Time without GPS, and always drops Voice Command Enable and
                    // Language.
                    if (!dsDevice.hasCapabilityGPS()) ignoredKeys.add("Date/Time")
                    ignoredKeys.add("Voice Command Enable")
                    ignoredKeys.add("Language")
                    settingsJob = viewModelScope.launch {
                        // Waits 500 ms before the first read.
                        delay(500)
                        val commonSettings = deviceSettingsRepository.commonSettings
                        val hotspotSettings = if (dsDevice.isHotSpotEnabled())
                            deviceSettingsRepository.hotSpotSettings
                        else emptyList()
                        // for combo, the camera settings are reloaded whenever the detector settings change.
                        deviceSettingsRepository.detectorSettingFlow(dsDevice).collect { detectorOptions ->
                            val cameraSettings = with(deviceSettingsRepository) {
                                // Camera settings are read again on every detector emission, once
                                // each time, with no timeout or retry loop as in the CAMERA
                                // branch.
                                getBleSettings(dsDevice)
                            }.availableSettingsList as List<SettingCategory>
                            // Detector, camera, common and hotspot entries are grouped together,
                            // with about first and delete last.
                            val allAvailableSettings = listOf(
                                deviceSettingsRepository.aboutSetting
                            ) + (detectorOptions +
                                    cameraSettings +
                                    commonSettings +
                                    hotspotSettings).groupSettingsByCategories(
                                ignoredKeys
                            ) + deviceSettingsRepository.deleteDeviceSetting
                            _viewState.update { viewState ->
                                viewState.copy(
                                    isLoading = false,
                                    isHardLoading = false,
                                    deviceSettings = allAvailableSettings,
                                )
                            }
                            onAllSettingsLoaded(
                                allAvailableSettings,
                                selectedCamera.deviceType,
                                selectedCamera.id,
                                selectedCamera.model_name ?: "",
                                selectedCamera.dsDevice?.getFirmwareVersion() ?: ""
                            )
                        }
                    }
                }


                else -> _viewState.update { viewState ->
                    viewState.copy(
                        isLoading = false,
                        isHardLoading = false,
                    )
                }
            }
        }
        // Only the hard-loading flag is cleared; after a soft call with no device, isLoading keeps
        // the true set above.
        if (selectedCamera?.dsDevice == null) {
            _viewState.update { viewState -> viewState.copy(isHardLoading = false) }
        }
    }

    /**
     * Reduces the list to its Option entries, builds one log value from them and records it only
     * for a device id that has not been logged yet.
     */
    private fun onAllSettingsLoaded(
        allAvailableSettings: List<SettingCategoryOptions>,
        deviceType: DeviceType,
        deviceId: String,
        deviceModel: String,
        fwVersion: String,
    ) {
        val allAvailableOptions = allAvailableSettings.filterIsInstance<SettingCategoryOptions.Option>()
        // Computed on every call, even when the id is already listed and nothing gets written.
        val value = SettingsLogHelper.getLogValue(allAvailableOptions)
        // DETECTOR devices log as EscortLiveSettingsFull; CAMERA, COMBO and any other type log as
        // DashCameraSettingsFull.
        val eventType = when (deviceType) {
            DETECTOR -> EventType.EscortLiveSettingsFull
            else -> EventType.DashCameraSettingsFull
        }
        viewModelScope.launch {
            fullSettingsLogMutex.withLock {
            // Checking and adding under the same lock means that, of the overlapping calls for one
            // id, only the first to take the lock writes the event.
            if (!AppPref.getFullSettingsLoggedDeviceIds().contains(deviceId)) {
                customLoggingRepository.insertNewEvent(
                    CustomLogEvent.SettingsFullEvent(
                        eventType = eventType,
                        settingsData = value,
                        params = EventParams.SettingsParams(
                            deviceName = deviceModel,
                            phoneModel = phoneInfoHolder.phoneModel ?: "",
                            fwVersion = fwVersion,
                            phoneOS = phoneInfoHolder.phoneOSVersion ?: ""
                        )
                    )
                )
                // Added after the insert returns, so the id is listed only once the insert call
                // has finished.
                AppPref.addFullSettingsLoggedDeviceId(deviceId)
            }
            }
        }
    }
}
