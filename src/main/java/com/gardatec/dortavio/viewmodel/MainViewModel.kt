/*
 * Holds the app-wide state behind the main screen and wires it up once, as the view model is
 * built. The constructor reads launch extras from the saved state and sets each analytics event's
 * on/off flag. It then starts long-lived coroutines that follow Bluetooth devices, app
 * configuration, billing status, OTA notices and firmware availability, and they write into
 * private state flows that the UI reads. Public methods handle single UI actions such as device
 * profiles, intros, dark mode, shortcuts and emergency info. Several of them cast the injected
 * settings repository back to AppSettingsRepositoryImpl, so only that implementation can be
 * supplied.
 */
package com.gardatec.dortavio.viewmodel

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.domain.BillingManager
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MainViewModeStore
import com.gardatec.dortavio.R
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.domain.usecase.SaveLocalAppConfigurationToBeUseCase
import com.gardatec.dortavio.appSettings.domain.usecase.SaveAppConfigurationFromBeUseCase
import com.gardatec.dortavio.appSettings.domain.usecase.AppSettingsSyncUseCase
import com.gardatec.dortavio.bluetooth.IncidentManager
import com.gardatec.dortavio.bluetooth.usecase.FirmwareCheckManager
import com.gardatec.dortavio.bluetooth.usecase.SpeedLimitSender
import com.gardatec.dortavio.intro.SeenScreenMigrator
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import com.gardatec.dortavio.pip.PipAction
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import com.dortavio.customLogging.data.repository.CustomLoggingRepositoryImpl
import app.analytics.mapping.DebugLogging
import app.analytics.events2.AudioModeChangeEvent2
import app.analytics.events2.BandsSettingsEvent2
import app.analytics.events2.DashCameraSettingChangeEvent
import app.analytics.events2.DashCameraSettingsFullEvent
import app.analytics.events2.DateTimeSettingChangeEvent
import app.analytics.events2.DeviceDeletedEvent
import app.analytics.events2.DeviceNameChangedEvent
import app.analytics.events2.EscortLiveSettingChangeEvent
import app.analytics.events2.EscortLiveSettingsFullEvent
import app.analytics.events2.FirmwareUpdateEvent2
import app.analytics.events2.HotspotSettingEvent2
import app.analytics.events2.MarkersSettingsEvent2
import app.analytics.events2.MenuOptionEvent
import app.analytics.events2.RestoreFactoryDefaultsEvent
import app.analytics.events2.SdCardCapacityEvent
import app.analytics.events2.SdCardFormattedEvent
import app.analytics.events2.SearchDeviceSettingsEvent
import app.analytics.events2.UserRatingEvent
import dortavio.core.common.auth.AuthHandler
import ble.ProfileUiStateLoaded
import com.gardatec.maps.presentation.viewstate.LocationViewState
import dortavio.core.location.domain.LocationRepository
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import com.gardatec.dortavio.model.DashCamera
import app.model.DeviceWithFirmware
import app.notification.NotificationViewStateHolder
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import app.settings.display.SettingProfile
import dortavio.core.common.data.CommonData
import dortavio.core.common.utils.MapsSubscriptionManager
import app.support2.OnboardingSuccessData
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dortavio.feature.authentication.data.local.cipher.Cipher
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType
import dortavio.core.common.shortcut.ShortcutStateHolder
import dortavio.feature.emergency.domain.model.SeenScreen
import dortavio.feature.emergency.domain.usecase.MarkScreenSeenUseCase
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.subscriptions.domain.repository.SubscriptionsNotificationsRepository

/*
Main ViewModel responsible for handling global app state holders
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getAllEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
    private val refreshAllEmergencyInfoUseCase: RefreshAllEmergencyInfoUseCase,
    private val updateSeenScreenUseCase: MarkScreenSeenUseCase,
    private val seenScreensMigrator: SeenScreenMigrator,
    val vehicleListHandler: VehicleRegistry,
    private val cipher: Cipher,
    private val authHandler: AuthHandler,
    internal val mapsSubscriptionManager: MapsSubscriptionManager,
    private val savedStateHandle: SavedStateHandle,
    private val notificationEventHolder: NotificationViewStateHolder,
    private val locationHolder: LocationHolder,
    private val locationRepository: LocationRepository,
    val btManager: BtManager,
    private val sendSpeedUseCase: SpeedLimitSender,
    internal val checkFirmwareAvailabilityUseCase: FirmwareCheckManager,
    private val appSettingsSyncUseCase: AppSettingsSyncUseCase,
    internal val saveAppConfigurationFromBeUseCase: SaveAppConfigurationFromBeUseCase,
    private val saveLocalAppConfigurationToBeUseCase: SaveLocalAppConfigurationToBeUseCase,
    settingsPreferenceRepository: AppSettingsRepositoryImpl,
    internal val subscriptionsNotificationsRepository: SubscriptionsNotificationsRepository,
    internal val customLoggingRepository: CustomLoggingRepository,
    internal val subscriptionsManager: BillingManager,
    private val commonData: CommonData,
    val introManager: IntroManager,
    val incidentManager: IncidentManager,
    internal val mapDataHolder: MapDataHolder,
    private val shortcutManager: ShortcutStateHolder,
    internal val otaPrefs: SharedPreferences,
    private val audioModeHolder: AudioModeManager,
    private val mainViewModeHolder: MainViewModeStore
) : ViewModel() {

    // The constructor parameter is typed as the implementation and stored under the interface
    // type, so code in the same module sees only the interface. The calls that need getAppConfig
    // or savePreference cast it back to AppSettingsRepositoryImpl.
    internal val settingsPreferenceRepository: SettingsPreferenceRepository = settingsPreferenceRepository

    // The collection started by the last fetchEmergencyInfo call; fetchEmergencyInfo cancels it
    // before starting a new one.
    private var getInfoJob: Job? = null
    // cancelMatchDevices cancels this job when it is set, and does nothing while it is null.
    private var matchDevicesJob: Job? = null

    // The internal getter hands the mutable flow to helper collectors in the same module, and the
    // UI sees only the read-only viewState.
    private val _viewState = MutableStateFlow<SyncState>(SyncIdleState.INSTANCE)
    internal val mutableViewState get() = _viewState
    val viewState = _viewState.asStateFlow()

    // Stays null until something assigns _bleScanEvent.
    private val _bleScanEvent = MutableStateFlow<ProfileUiStateLoaded?>(null)
    val bleScanEvent = _bleScanEvent.asStateFlow()

    // Helpers publish a device with available firmware through mutableFwUpdateFlow, and the UI
    // observes fwUpdateFlow.
    private val _fwUpdateFlow = MutableStateFlow<DeviceWithFirmware?>(null)
    internal val mutableFwUpdateFlow get() = _fwUpdateFlow
    val fwUpdateFlow = _fwUpdateFlow.asStateFlow()

    // Stays null until the primary-device collector in init runs for the first time.
    private val _connectedDevicesStateFlow = MutableStateFlow<ConnectedDevicesState?>(null)
    val connectedDevicesStateFlow = _connectedDevicesStateFlow.asStateFlow()

    // Holds one pending UI event at a time, such as applying or confirming a device profile. The
    // UI calls eventHandled to clear it back to null.
    private val _eventState = MutableStateFlow<ViewModelStabilityBase?>(null)
    val eventState = _eventState.asStateFlow()
    // Starts with both configuration fields null, and init fills initialAppConfigModel
    // synchronously from preferences right after.
    private val _state = MutableStateFlow(AppConfigViewState(null, null))
    internal val mutableAppConfigState get() = _state
    private val state = _state.asStateFlow()

    // Both flags are fixed in init, depending on whether the saved state carried the notification
    // or FNOL key when the view model was created.
    private val hasNotificationData: Boolean
    private val hasFnolNotificationData: Boolean

    // Null means no UI configuration has been recorded yet. setDarkMode records the first value,
    // and unsetConfig resets this to null.
    private var _isDarkMode: Boolean? = null
    // Becomes true when setDarkMode sees a value different from the recorded one. It stays true
    // until unsetConfig.
    private var _needToForceRestart: Boolean = false

    init {
        // The flags are read before anything else in init, because the branches just below depend
        // on them.
        hasNotificationData = savedStateHandle.contains(INTENT_NOTIFICATION_KEY)
        hasFnolNotificationData = savedStateHandle.contains(INTENT_NOTIFICATION_FNOL_KEY)
        // Clears any UI event left in the Bluetooth manager before this view model starts
        // observing it.
        btManager.clearUIEvent()
        if (hasNotificationData) {
            markNotificationHandled()
        }
        if (hasFnolNotificationData) {
            // The FNOL message is forwarded only when the saved value is a non-null string.
            val message: String? = savedStateHandle[INTENT_NOTIFICATION_FNOL_KEY]
            message?.let {
                notificationEventHolder.setMessage(message)
            }
        }

        // Initialize custom logging enabled status from repository
        customLoggingRepository.init()
        // The cast throws ClassCastException if any other CustomLoggingRepository implementation
        // is injected, and that would fail construction of the view model.
        val repository = customLoggingRepository as CustomLoggingRepositoryImpl
        // Each event's flag is set synchronously from stored values, so events logged before the
        // first emission of customLoggingEvents already respect the user's choice. The collector
        // further down keeps the same flags current afterwards.
        UserRatingEvent.INSTANCE.isActive = repository.isEventEnabled(UserRatingEvent.INSTANCE)
        MenuOptionEvent.INSTANCE.isActive = repository.isEventEnabled(MenuOptionEvent.INSTANCE)
        EscortLiveSettingsFullEvent.INSTANCE.isActive = repository.isEventEnabled(EscortLiveSettingsFullEvent.INSTANCE)
        EscortLiveSettingChangeEvent.INSTANCE.isActive = repository.isEventEnabled(EscortLiveSettingChangeEvent.INSTANCE)
        DashCameraSettingsFullEvent.INSTANCE.isActive = repository.isEventEnabled(DashCameraSettingsFullEvent.INSTANCE)
        DashCameraSettingChangeEvent.INSTANCE.isActive = repository.isEventEnabled(DashCameraSettingChangeEvent.INSTANCE)
        DeviceNameChangedEvent.INSTANCE.isActive = repository.isEventEnabled(DeviceNameChangedEvent.INSTANCE)
        SearchDeviceSettingsEvent.INSTANCE.isActive = repository.isEventEnabled(SearchDeviceSettingsEvent.INSTANCE)
        DeviceDeletedEvent.INSTANCE.isActive = repository.isEventEnabled(DeviceDeletedEvent.INSTANCE)
        DateTimeSettingChangeEvent.INSTANCE.isActive = repository.isEventEnabled(DateTimeSettingChangeEvent.INSTANCE)
        HotspotSettingEvent2.INSTANCE.isActive = repository.isEventEnabled(HotspotSettingEvent2.INSTANCE)
        BandsSettingsEvent2.INSTANCE.isActive = repository.isEventEnabled(BandsSettingsEvent2.INSTANCE)
        MarkersSettingsEvent2.INSTANCE.isActive = repository.isEventEnabled(MarkersSettingsEvent2.INSTANCE)
        SdCardFormattedEvent.INSTANCE.isActive = repository.isEventEnabled(SdCardFormattedEvent.INSTANCE)
        FirmwareUpdateEvent2.INSTANCE.isActive = repository.isEventEnabled(FirmwareUpdateEvent2.INSTANCE)
        RestoreFactoryDefaultsEvent.INSTANCE.isActive = repository.isEventEnabled(RestoreFactoryDefaultsEvent.INSTANCE)
        SdCardCapacityEvent.INSTANCE.isActive = repository.isEventEnabled(SdCardCapacityEvent.INSTANCE)
        AudioModeChangeEvent2.INSTANCE.isActive = repository.isEventEnabled(AudioModeChangeEvent2.INSTANCE)
        // Runs before the password check, so it happens even when the user is about to be logged
        // out.
        settingsPreferenceRepository.saveHotspotNameAndPasswordToPreferenceIfNeeded()
        // A missing stored password logs the user out during construction.
        val storedPassword = cipher.getUserPassword()
        // Only a null password triggers the logout. An empty string is treated as present.
        if (storedPassword == null) {
            DebugLogging.logPasswordMissing()
            authHandler.logoutNormally()
        }

        viewModelScope.launch {
            // Only a new primary device starts an update here. The secondary device is read as it
            // stands at that moment, so a change to the secondary alone does not reach the
            // connected-devices state until the primary emits again.
            btManager.primaryDevice.collectLatest { d ->
                val primary = d
                val secondary = btManager.secondaryDevice.value
                _connectedDevicesStateFlow.update {
                    ConnectedDevicesState(
                        primaryDevice = primary,
                        secondaryDevice = secondary
                    )
                }
            }
        }
        // Speed updates begin here. They are stopped by sendSpeed and by destroy.
        sendSpeedUseCase.startSpeedUpdates()
        checkFirmwareAvailabilityUseCase.registerConnectionCallback()
        // The collector is built around this view model and receives the scope of the newly
        // launched coroutine, so its work ends when viewModelScope is cancelled.
        viewModelScope.launch { DeviceFlowCollector(this@MainViewModel)(this) }
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, and again on every later
            // change of either one. collectLatest drops a sync still running for an older pair.
            btManager.vehicleDeviceInfo.combine(btManager.primaryDevice) { info, primary ->
                Pair(info, primary)
            }.collectLatest { (info, primary) ->
                val infoState = info
                val mac = primary?.mac
                // The mapping is keyed by the primary device's MAC address. It is skipped while
                // either the device info or the MAC is missing.
                if (infoState != null && mac != null) {
                    settingsPreferenceRepository.syncDeviceMappingFromUseCase(mac, infoState)
                }
            }
        }
        viewModelScope.launch {
            customLoggingRepository.isDebugLoggingEnabled.collectLatest { isEnabled ->
                DebugLogging.setCustomDebugMode(isEnabled)
            }
        }
        // Seeding the config synchronously means the state holds the stored configuration before
        // the IO collector below emits.
        _state.update {
            it.copy(
                initialAppConfigModel = (this.settingsPreferenceRepository as AppSettingsRepositoryImpl).getAppConfig()
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            settingsPreferenceRepository.appConfigFlowObserving.collectLatest { appConfigModel ->
                val current = _state.value
                // Only a differing model is copied into the state. An equal emission leaves the
                // state untouched.
                if (current.initialAppConfigModel != appConfigModel) {
                    _state.update { it.copy(initialAppConfigModel = appConfigModel) }
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            customLoggingRepository.customLoggingEvents.collectLatest { customLoggingEvents ->
                val events = customLoggingEvents ?: return@collectLatest

                DashCameraSettingChangeEvent.INSTANCE.isActive = events.isDashCameraSettingChangedLogEnabled
                DashCameraSettingsFullEvent.INSTANCE.isActive = events.isdashCameraSettingsLoadedFullLogEnabled

                EscortLiveSettingChangeEvent.INSTANCE.isActive = events.isEscortLiveSettingChangeLogEnabled
                EscortLiveSettingsFullEvent.INSTANCE.isActive = events.isEscortLiveSettingsFullLogEnabled

                BandsSettingsEvent2.INSTANCE.isActive = events.isBandsSettingsLogEnabled
                DeviceNameChangedEvent.INSTANCE.isActive = events.isDeviceNamedChangedLogEnabled

                HotspotSettingEvent2.INSTANCE.isActive = events.isHotspotSettingsLogEnabled
                MenuOptionEvent.INSTANCE.isActive = events.isMenuOptionLogEnabled

                SdCardCapacityEvent.INSTANCE.isActive = events.isSdCardCapacityLogEnabled
                DateTimeSettingChangeEvent.INSTANCE.isActive = events.isSettingsScreenLogEnabled

                MarkersSettingsEvent2.INSTANCE.isActive = events.isSretMarkerSettingsLogEnabled
                RestoreFactoryDefaultsEvent.INSTANCE.isActive = events.isRestoreFactoryDefaultsEnabled

                SdCardFormattedEvent.INSTANCE.isActive = events.isSdCardFormattedLogEnabled
                UserRatingEvent.INSTANCE.isActive = events.isUserRatingLogEnabled

                DeviceDeletedEvent.INSTANCE.isActive = events.isDeviceDeletedLogEnabled
                SearchDeviceSettingsEvent.INSTANCE.isActive = events.isRequestSettingsLogEnabled

                FirmwareUpdateEvent2.INSTANCE.isActive = events.isFirmwareUpdateEventEnabled
                AudioModeChangeEvent2.INSTANCE.isActive = events.isAudioModeChangeEventEnabled
            }
        }

        // The two fetches run in sequence on IO, so the device fetch starts only after the
        // subscription fetch returns.
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionsNotificationsRepository.fetchSubscriptionsList()
            subscriptionsNotificationsRepository.fetchUsersDevices()
        }

        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels an unfinished inner save when a new billing status arrives.
            subscriptionsManager.manageBillingFlow.collectLatest {
                val currentValue = _state.value
                when (it) {
                    BillingManager.ManageUserStatus.SyncData -> {
                        // SyncData uploads the configuration currently held in state, which may be
                        // null if preferences held none. PurchasedSuccess below uploads a default
                        // AppConfigModel instead. In both cases the purchase history is cleared
                        // only after a successful save.
                        val result =
                            subscriptionsManager.saveConfigSilentFlow(currentValue.initialAppConfigModel)
                        result.collectLatest { isSuccess ->
                            if (isSuccess) {
                                subscriptionsManager.clearPurchaseHistory()
                            }
                        }
                    }

                    BillingManager.ManageUserStatus.PurchasedSuccess -> {
                        val result = subscriptionsManager.saveConfigSilentFlow(AppConfigModel())
                        result.collectLatest { isSuccess ->
                            if (isSuccess) {
                                subscriptionsManager.clearPurchaseHistory()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        // The shortcut is removed from the saved state once it is handled, so a view model
        // restored from the same saved state does not handle it again.
        val alertId = savedStateHandle.get<String>("shortcut_type")
        alertId?.let { shortcutManager.handleShortcut(it); savedStateHandle.remove<String>("shortcut_type") }
        viewModelScope.launch {
            commonData.commonViewState.collect { viewState ->
                val newState = viewState
                // A blank firmware version skips the notice, even when the dialog flag is set.
                if (newState.showUpdateOtaDialog && newState.updatedFirmwareVersion.isNotBlank()) {
                    // The preference flag makes the firmware notice go to introManager at most
                    // once. It is not reset anywhere in this class.
                    val hasSeen = otaPrefs.getBoolean(IntroManager.PREF_HAS_SEEN_OTA_DIALOG, false)
                    if (!hasSeen) {
                        introManager.updateFirmwareVersion(newState.updatedFirmwareVersion)
                        otaPrefs.edit().putBoolean(IntroManager.PREF_HAS_SEEN_OTA_DIALOG, true).apply()
                    }
                }
            }
        }

        // Each subscription change (and the start) refreshes the account, which queues the intros.
        viewModelScope.launch { collectSubscriptionEvents() }

        viewModelScope.launch {
            btManager.vehicleDeviceInfo.combine(btManager.primaryDevice) { vInfo, pDevice -> Pair(vInfo, pDevice) }
                .collectLatest { (vInfo, pDevice) ->
                    val info = vInfo
                    val device = pDevice
                    if (info != null && device != null) {
                        // A missing model number is logged as an empty string. The firmware type
                        // is lowercased only for the log line.
                        val modelName = info.modelNumber ?: ""
                        val fwType = device.fwType.lowercase()
                        DebugLogging.logFirmwareCheck(modelName, fwType, "Model: ${info.productModel}, Name: ${device.name}, mac=${device.mac}")
                        // popFwAvailableDevice runs after each pair in which both values are
                        // present. requestFirmwareCheck makes the same call on demand.
                        checkFirmwareAvailabilityUseCase.popFwAvailableDevice()
                    } else {
                        // When both values are null, both reasons are logged.
                        if (info == null) DebugLogging.logFirmwareCheck("PHONE", "available", "Device info is null - cannot check firmware")
                        if (device == null) DebugLogging.logFirmwareCheck("PHONE", "available", "Primary device is null - cannot check firmware")
                    }
                }
        }
    }

    // A getter rather than a stored value, so every read delegates to the firmware manager's
    // current flow.
    val firmwareUpdateState get() = checkFirmwareAvailabilityUseCase.fwCheckErrorDeviceFlow

    // Takes a snapshot of the vehicle list, flattens the dashcams of every vehicle, and keeps
    // those that are not of type DETECTOR and whose dsDevice reports CONNECTED. For example, one
    // vehicle with a connected camera and a connected DETECTOR yields a list of one. A dashcam
    // without a dsDevice is dropped.
    fun getConnectedDetectors(): ArrayList<DashCamera> {
        return vehicleListHandler.vehiclesListFlow.value
            .flatMap { it.dashcams }
            .filter { it.deviceType != DeviceType.DETECTOR && it.dsDevice?.connectionState == DeviceConnectionState.CONNECTED }
            .toCollection(ArrayList())
    }

    // Read after setDarkMode to decide whether the UI has to restart.
    fun needToForceRestart() = _needToForceRestart

    // Initializers and init blocks run in declaration order, so this is built only after init
    // finishes and must not be used inside init.
    private val screenTracker = ScreenTracker(introManager)

    fun getScreenTracker() = screenTracker

    // Forgets the UI configuration setDarkMode recorded, so the next setDarkMode only records it.
    fun unsetConfig() {
        _isDarkMode = null
        _needToForceRestart = false
    }

    // Unlike the saved-state path in init, this handles the extra without removing it from the
    // intent.
    fun handleShortcutIntent(intent: Intent) {
        intent.getStringExtra("shortcut_type")?.let { shortcutManager.handleShortcut(it) }
    }

    // A null camera asks the user to pick a device. A camera missing from the registry, or one
    // without a dsDevice, resets the event to idle. If the device's model number equals
    // profile.deviceName the profile is applied directly, and otherwise the user is asked to
    // confirm. For example, a profile for model "A" sent to a camera reporting "B" opens the
    // confirmation.
    fun handleDeviceProfile(profile: SettingProfile, camera: DashCamera?) {
        if (camera == null) {
            _eventState.update { SelectDeviceToApplyProfile(profile) }
            return
        }
        val dashCamera = vehicleListHandler.findDashcamById(camera.id)
        val dsDevice = dashCamera?.dsDevice
        if (dsDevice == null) {
            _eventState.update { IdleViewModelState.INSTANCE }
            return
        }
        if (dsDevice.dsDeviceInfo?.modelNumber == profile.deviceName) {
            emitProfileEvent(profile, camera)
        } else {
            _eventState.update { OpenConfirmApplyDeviceProfile(profile, camera) }
        }
    }

    // The location, subscription and speed-limit intros are matched by equality and
    // GamificationIntro by type. Any other intro, or a null one, is not recorded as seen.
    fun markIntroSeen(introType: IntroScreen?) {
        // The branches are checked from top to bottom, and the first match wins.
        val targetScreen = when {
            introType == IntroScreen.RequestAnalyticsGeolocation -> SeenScreen.LOCATION_INTRO
            introType is IntroScreen.GamificationIntro -> SeenScreen.GAMIFICATION_INTRO
            introType == IntroScreen.TryPremium -> SeenScreen.SUBSCRIPTION_INTRO
            introType == IntroScreen.FeaturesIntro -> SeenScreen.PSL_INTRO
            else -> null
        }
        targetScreen?.let {
            // The marking flow runs in viewModelScope, so it stops if the view model is cleared.
            updateSeenScreenUseCase(it).launchIn(viewModelScope)
        }
    }

    // A missing profile or camera emits nothing.
    fun emitProfileEvent(profile: SettingProfile?, camera: DashCamera?) {
        if (profile != null) camera?.let { cam ->
            _eventState.update { OpenApplyDeviceProfile(profile, cam) }
        }
    }

    // The comparison uses the configuration last held in state. When preferences have changed
    // since then, the local configuration is uploaded and the result goes to
    // RefreshSettingsCollector. When they are equal, no upload runs.
    fun syncAppSettings() {
        val appModelFromPreference = (settingsPreferenceRepository as AppSettingsRepositoryImpl).getAppConfig()
        val current = _state.value
        if (current.initialAppConfigModel != appModelFromPreference) {
            saveLocalAppConfigurationToBeUseCase()
                .onEach(RefreshSettingsCollector(this))
                .flowOn(Dispatchers.IO).launchIn(viewModelScope)
        }
    }

    // Each call cancels the previous collection, so only the newest request updates state. Each
    // call also gets a fresh BooleanRef, which the collector can use to record whether this run
    // has already been handled.
    internal fun fetchEmergencyInfo(collectionState: ArrayList<Boolean>, activeVehicles: List<Vehicle>, onboardingData: OnboardingSuccessData) {
        // Created per call, so a handled flag from an earlier run cannot leak into this one.
        val isHandled = Ref.BooleanRef()
        getInfoJob?.cancel()
        getInfoJob = getAllEmergencyInfoUseCase()
            .onEach(EmergencyInfoCollector(this, activeVehicles, collectionState, isHandled, onboardingData))
            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // Reads the onboarding result once and clears it from the saved state
    fun getOnboardingSuccessData(): OnboardingSuccessData? {
        // Returns null when nothing was saved under the key. Removing the value means a second
        // call also returns null.
        val data = savedStateHandle.get<OnboardingSuccessData>("onboarding_success_data")
        if (data != null) {
            savedStateHandle.remove<OnboardingSuccessData>("onboarding_success_data")
        }
        return data
    }

    // Reads the onboarding type from the saved state without clearing it.
    private fun getOnboardingType(): OnboardingType? = savedStateHandle.get<OnboardingType>("onboarding_type")

    // The first call only records the value. A later call with a different value stores it and
    // sets the restart flag, while one with the same value changes nothing else. For example, true
    // then false sets the flag, and a further false keeps it set until unsetConfig.
    fun setDarkMode(isDarkMode: Boolean) {
        val currentDarkMode = _isDarkMode
        if (currentDarkMode == null) {
            _isDarkMode = isDarkMode
        } else {
            val boolean = currentDarkMode == isDarkMode
            _isDarkMode = isDarkMode
            if (!boolean) {
                _needToForceRestart = true
                viewModelScope.launch {
                    delay(1000)
                }
            }
        }
    }

    // Unlike fetchEmergencyInfo, no job is kept here, so overlapping calls each run their own
    // collection.
    fun refreshEmergencyInfo(onboardingSuccessData: OnboardingSuccessData?) {
        refreshAllEmergencyInfoUseCase().onEach(OnboardingSuccessCollector(this, onboardingSuccessData))
            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // Stores true under the location-tracking preference key. The cast requires the implementation
    // type.
    fun enableLocationTracking() {
        (settingsPreferenceRepository as AppSettingsRepositoryImpl).savePreference(R.string.key_enable_location_tracking, true)
    }

    // Sets the notification holder visible. init calls this when the saved state carries the
    // notification key.
    fun markNotificationHandled() {
        notificationEventHolder.setVisible(true)
    }

    fun handleFnolIntent(intent: Intent) {
        // Unlike init, this passes the extra even when it is null.
        notificationEventHolder.setMessage(intent.getStringExtra(INTENT_NOTIFICATION_FNOL_KEY))
    }

    fun eventHandled() {
        // Clearing to null lets the next event emit even if it equals the previous one, because a
        // StateFlow does not re-emit an equal value.
        _eventState.update { null }
    }

    fun sendSpeed() {
        // Stops the speed updates started in init, as destroy does.
        sendSpeedUseCase.stopSpeedUpdates()
    }

    fun cancelMatchDevices() {
        matchDevicesJob?.cancel()
    }

    // SWITCH_MODE, the one action the PiP window offers, cycles the main view mode as the
    // in-app switch does.
    fun onPipActionReceived(action: PipAction) {
        when (action) {
            // OPEN_APP needs no action here, and the when covers every PipAction.
            PipAction.SWITCH_MODE -> mainViewModeHolder.toggleMode()
            PipAction.OPEN_APP -> {}
        }
    }

    // Logs the drawer item that was opened, under its customLoggingName.
    fun logMenuOption(menuOption: String) {
        // The work runs on the IO dispatcher in viewModelScope, so the caller does not wait for
        // it.
        viewModelScope.launch(Dispatchers.IO) { HotspotSetupInitJob(this@MainViewModel, menuOption).run() }
    }

    // A full exit stops the speed updates that init started; in background mode they keep running.
    fun destroy() {
        sendSpeedUseCase.stopSpeedUpdates()
    }

    fun requestFirmwareCheck() {
        // Makes on demand the same firmware call that init makes whenever device info and the
        // primary device are both present.
        checkFirmwareAvailabilityUseCase.popFwAvailableDevice()
    }

    fun skipLocationIntro() {
        // Records the location intro as shown through introManager, not through the seen-screen
        // use case that markIntroSeen uses.
        introManager.introShown(IntroScreen.RequestAnalyticsGeolocation)
    }

    // Returns false if the offer was already shown, or if fewer than two sessions were counted,
    // and true only when no vehicle has a dashcam. A null preference store counts as zero
    // sessions. For example, a count of 3 with no dashcams returns true, and a count of 1 returns
    // false.
    internal fun shouldShowNoDeviceOffer(): Boolean {
        if (AppSession.pref?.getBoolean("quiz_no_device_offer_shown", false) == true) return false
        val sessionCount = AppSession.pref?.getInt("app_session_count_for_no_device", 0) ?: 0
        if (sessionCount < 2) return false
        return vehicleListHandler.vehiclesListFlow.value.sumOf { it.dashcams.size } == 0
    }

    companion object {
        /**
         * These are saved-state keys, read in init to detect launches from a notification or an
         * FNOL message.
         */
        const val INTENT_NOTIFICATION_KEY = "mode"
        const val INTENT_NOTIFICATION_FNOL_KEY = "fnol"
        private const val USA_COUNTRY_CODE = "US"
    }

    // Returns false when there is no current location or when the address lookup fails. Only the
    // first result of a lookup limited to one address is checked, and its country code must equal
    // "US" exactly.
    internal suspend fun isInUnitedStates(): Boolean {
        val latLngModel = locationHolder.locationViewState.value.location
            ?: return false
        val country = locationRepository.fetchAddressByLocation(latLngModel, 1).getOrNull()?.firstOrNull()?.countryCode
        return country == USA_COUNTRY_CODE
    }
}
