/*
 * Runs the dashcam onboarding flow for one screen graph. Screen events enter through onEvent,
 * which updates a single OnboardingViewState in _viewState and posts one-shot events into
 * _eventState until the UI clears them with eventHandled. Connecting the selected camera stores
 * its address in SavedStateHandle, registers it through onboardCamera, and then
 * handleOnboardedDevice either reports pending setup or calls navigateAfterSetup, which probes the
 * device for Alexa capability. Hotspot setup collects Wi-Fi statuses from the connected device and
 * turns them into connectivity icons and a setup status. The Job fields hold running coroutines so
 * that a new request can cancel the one before it, and the saved "onboarding_type" value changes
 * how init, scanning, settings sync and finishing behave.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorMessageException
import app.analytics.mapping.DebugLogging
import app.error2.AppException
import com.gardatec.dortavio.model.DashCamera
import app.model.HotSpotConnectivityModel
import app.setup.events.*
import dortavio.core.common.utils.RemoteConfigHolder
import app.support2.OnboardingSuccessData
import quiz.QuizRepository
import com.gardatec.domain.BillingManager
import com.gardatec.dortavio.appSettings.domain.usecase.AppSettingsSyncUseCase
import com.gardatec.dortavio.appSettings.domain.usecase.SaveAppConfigurationFromBeUseCase
import com.gardatec.dortavio.appSettings.domain.usecase.SaveLocalAppConfigurationToBeUseCase
import com.gardatec.dortavio.bluetooth.usecase.DashcamDeviceFlowProvider
import com.gardatec.dortavio.model.Authorization
import com.gardatec.dortavio.model.Connectivity
import com.gardatec.dortavio.model.HotSpotConnectivity
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import com.gardatec.dortavio.utility.RemoteConfigSettings
import com.gardatec.dortavio.utility.api.use_case.VehicleOnboardingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.command.PropDeviceCapabilities
import dortavio.core.bt.model.wifi.WifiUserStatus
import dortavio.core.bt.usecase.AvailableDevicesUseCase
import dortavio.core.bt.usecase.DeviceListMerger
import dortavio.core.bt.usecase.OnboardingBluetoothUseCase
import dortavio.core.common.model.SubscriptionType
import event.Failure
import event.Success
import kotlinx.coroutines.flow.collect

/**
 * Every coroutine below runs in viewModelScope, so all of them are cancelled when the view model
 * is cleared.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    val vehicleOnboardingUseCase: VehicleOnboardingUseCase,
    val savedStateHandle: SavedStateHandle,
    val manager: BtManager,
    private val getDevicesForOnboardingUseCase: DeviceListMerger,
    private val onboardingBluetoothUseCase: OnboardingBluetoothUseCase,
    private val scanDevicesUseCase: AvailableDevicesUseCase,
    private val appSettingsSyncUseCase: AppSettingsSyncUseCase,
    val saveAppConfigurationFromBeUseCase: SaveAppConfigurationFromBeUseCase,
    private val saveLocalAppConfigurationToBeUseCase: SaveLocalAppConfigurationToBeUseCase,
    private val matchDevicesUseCase: DashcamDeviceFlowProvider,
    private val subscriptionsManager: BillingManager,
    private val remoteConfigHolder: RemoteConfigHolder,
    val quizRepository: QuizRepository
) : ViewModel() {
    companion object {
        /**
         * Written on each Success from the Bluetooth connect flow and read back through
         * onboardedDeviceId, so the address is kept in saved state rather than in a plain field.
         */
        const val KEY_ONBOARDED_DEVICE_ID = "onboarded_device_id"

        /**
         * SetupHotspot rejects shorter passwords: a 7-character password posts ShowToast and
         * starts nothing, while an 8-character one goes on to setup.
         */
        const val HOTSPOT_MIN_LENGTH = 8

        /**
         * Built into the two store-link constants below by string templates.
         */
        const val ALEXA_APP_PACKAGE_NAME = "com.amazon.dee.app"
        const val ALEXA_GP = "https://play.google.com/store/apps/details?id=$ALEXA_APP_PACKAGE_NAME"
        const val ALEXA_MARKET = "market://details?id=$ALEXA_APP_PACKAGE_NAME"
        const val ALEXA_URI = "https://alexa.amazon.com/?fragment=v2/accessory-settings/gateway?deviceid="
        /**
         * Used both as the hotspot setup timer length and as the bound in checkAlexaSupport.
         */
        private const val TIMEOUT = 30_000L
    }

    /**
     * Assigned by OnReset and navigateAfterSetup; each new launch replaces the reference.
     */
    var alexaJob: Job? = null
    /**
     * Holds the collection of the merged device list; cancelGetDevicesJob is the only place that
     * stops it.
     */
    private var getDevicesJob: Job? = null
    /**
     * Cancelled before each new SetupHotspot run and on OnSuccess.
     */
    var hotspotJob: Job? = null
    /**
     * While true, handleWifiUserStatus drops every status; OnSuccess sets it and a new hotspot job
     * clears it.
     */
    private var hotspotSetupCanceled = false
    private var hotspotSetupComplete = false
    /**
     * Filled asynchronously from init, so it can still be null when OnSkipSetupOrFinishOnboarding
     * builds its success data.
     */
    private var initialSubscriptionType: SubscriptionType? = null
    var onboardingJob: Job? = null
    var scanJob: Job? = null
    /**
     * Cleared when startSetupTimer begins and set once TIMEOUT elapses.
     */
    private var setupTimedOut = false
    var setupTimerJob: Job? = null

    /**
     * All three connectivity models start with errorIcon true, and the status starts at
     * connecting. isFirstOnboarding() can run here because savedStateHandle is a constructor
     * property and is already set.
     */
    val _viewState = MutableStateFlow(
        OnboardingViewState(
            isLoading = false,
            dashCameraList = arrayListOf(),
            selectedCamera = null,
            vehicle = null,
            cameraIconUrl = "",
            cameraAlias = "",
            onboardingStarted = false,
            hasHotspot = false,
            hotspotName = null,
            wifiModeStatus = HotSpotConnectivityModel(HotSpotConnectivity.WIFI, true),
            internetModeStatus = HotSpotConnectivityModel(HotSpotConnectivity.INTERNET, true),
            accountModeStatus = HotSpotConnectivityModel(HotSpotConnectivity.ACCOUNT, true),
            hotspotSetupStatus = HotspotSetupStatus.HOTSPOT_SETUP_CONNECTING,
            appSettingsConfig = null,
            awards = null,
            isFirstOnboarding = isFirstOnboarding()
        )
    )
    val viewState = _viewState.asStateFlow()

    /**
     * A StateFlow keeps only the latest value and skips equal ones. An event posted before the UI
     * consumes the last one replaces it, and posting the same INSTANCE twice notifies collectors
     * only once unless eventHandled resets the flow to null between the two posts.
     */
    val _eventState = MutableStateFlow<OnboardingStateBase?>(null)

    val eventState = _eventState.asStateFlow()

    /**
     * Null until a successful connect writes the camera address under KEY_ONBOARDED_DEVICE_ID.
     */
    val onboardedDeviceId: StateFlow<String?> = savedStateHandle.getStateFlow(KEY_ONBOARDED_DEVICE_ID, null)

    // BLE scan events
    val _bleScanEvent = MutableStateFlow<AppException?>(null)
    /**
     * Holds the AppException from the latest Failure scan event, or null after any other event.
     */
    val bleScanEvent: StateFlow<AppException?> = _bleScanEvent.asStateFlow()

    /**
     * Runs after the property initializers above it but before errorHandler, which is declared
     * later, so no coroutine launched in init can use that handler.
     */
    init {
        // A first onboarding opens straight on device selection.
        if (isFirstOnboarding()) _eventState.update { OpenChooseDevice.INSTANCE }
        if (getOnboardingType() == OnboardingType.FIRST) viewModelScope.launch(Dispatchers.IO) {
            // At construction appSettingsConfig is still null from the initial state, so this save
            // is skipped and only the local-to-backend save runs.
            _viewState.value.appSettingsConfig?.let { saveAppConfigurationFromBeUseCase(it) }

            // collect() without an action just drives the flow to completion.
            saveLocalAppConfigurationToBeUseCase().collect()
        }

        // Suspends until the billing manager answers; the result is later passed on as
        // previousSubscriptionType.
        viewModelScope.launch { initialSubscriptionType = subscriptionsManager.awaitMapsSubscription() }
    }

    /**
     * Attached to IO launches as Dispatchers.IO + errorHandler; a failure there clears the loading
     * flag and prints the stack trace.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        setLoading(false)
        throwable.printStackTrace()
    }

    /**
     * Onboarding type passed in the saved state.
     */
    fun getOnboardingType(): OnboardingType? = savedStateHandle["onboarding_type"]

    /**
     * Dispatches on the event type. Each branch updates state, posts an event or launches work,
     * and returns without waiting for that work.
     */
    fun onEvent(screenEvent: ScreenEvent) {
        when (screenEvent) {
            is OnLoading -> {
                // Posts AlexaGetStarted through showCountryList.
                showCountryList()
            }

            is OnNext -> {
                // Same save sequence as init, but by now appSettingsConfig may hold a value, and
                // if so it is saved first.
                viewModelScope.launch(Dispatchers.IO) {
                    _viewState.value.appSettingsConfig?.let { saveAppConfigurationFromBeUseCase(it) }

                    saveLocalAppConfigurationToBeUseCase().collect()
                }
            }

            is OnSkip -> {
                // Restores camera defaults in the background: live view stops, audio is re-enabled
                // if disabled, auto-rec is turned off if on. navigateAfterSetup below runs at once
                // and does not wait for these calls.
                _viewState.value.selectedCamera?.dsDevice?.let { device ->
                    viewModelScope.launch {
                        device.stopLiveView()

                        if (device.isAudioDisabled()) {
                            device.enableAudio()
                        }

                        if (device.isAutoRecEnabled()) {
                            device.disableAutoRec()
                        }
                    }
                }

                navigateAfterSetup()
            }

            is OnReset ->
                alexaJob = viewModelScope.launch {
                    // Same Alexa probe as navigateAfterSetup; its result and the current
                    // permissionList become one EventPermissionVerification.
                    checkAlexaSupport().let { connectAlexa ->
                        _eventState.update {
                            EventPermissionVerification(connectAlexa, _viewState.value.permissionList)
                        }
                    }
                }

            is OnResume ->
                _eventState.update { FinishOnboarding.INSTANCE }

            is OnRetry ->
                _eventState.update { OpenDeviceNotFound.INSTANCE }

            is OnPause ->
                _eventState.update { OpenHotspotSetup.INSTANCE }

            is OnClickCancel ->
                _eventState.update { AlexaNotNow.INSTANCE }

            is OnStop -> {
                // Device-list updates stop before connecting. If no camera or no dsDevice is
                // selected, nothing happens after loading is switched on.
                cancelGetDevicesJob()

                setLoading(true)

                _viewState.value.selectedCamera?.let { camera ->
                    camera.dsDevice?.let { dortaVioBtDevice ->
                        _viewState.update { it.copy(connectionInProgress = true) }

                        // Each emission is handled on its own. On Success the address is saved and
                        // serial number, alias and model are written onto the same DashCamera
                        // object held in view state, then onboardCamera runs. Any other result
                        // disconnects through handleConnectFailure. Because onEach sits before
                        // flowOn, this body runs on Dispatchers.IO.
                        onboardingJob = onboardingBluetoothUseCase(dortaVioBtDevice)
                            .onEach { isConnected ->
                                if (isConnected is Success) {
                                    savedStateHandle[KEY_ONBOARDED_DEVICE_ID] = camera.deviceAddress

                                    camera.serialNo = isConnected.data.serialNumber
                                    camera.alias = dortaVioBtDevice.deviceName
                                    camera.dashCamModelName = isConnected.data.modelNumber
                                    onboardCamera(camera)
                                } else {
                                    handleConnectFailure()
                                }
                            }
                            .flowOn(Dispatchers.IO)
                            .launchIn(viewModelScope)
                    }
                }
            }

            is OnCloseDialog ->
                viewModelScope.launch { NavigationEvent(this@OnboardingViewModel)() }

            is OnStart -> {
                // The lambda is pure except for cancelGetDevicesJob; update may rerun the lambda
                // under contention, which is harmless because that cancel can repeat safely.
                _eventState.update {
                    when (viewState.value.dashCameraList.isEmpty()) {
                        true -> {
                            cancelGetDevicesJob()

                            NoDevicesFound.INSTANCE
                        }
                        else -> OpenDeviceFound.INSTANCE
                    }
                }
            }

            is OnError -> {
                // Stops list collection before reporting that no device was found.
                cancelGetDevicesJob()

                _eventState.update { OpenDeviceNotFound.INSTANCE }
            }

            is OnSuccess -> {
                // Marking the setup as canceled before cancelling the jobs makes
                // handleWifiUserStatus ignore any status that still arrives.
                _viewState.update { it.copy(isLoading = false) }

                hotspotSetupCanceled = true
                setupTimerJob?.cancel()

                hotspotJob?.cancel()
            }

            is OnConfirm -> {
                // Clears the list and selection, then restarts collection from scratch.
                _viewState.update {
                    it.copy(
                        dashCameraList = ArrayList(),
                        selectedCamera = null
                    )
                }

                cancelGetDevicesJob()

                // Each emitted list goes to MapDevicesToItems and then loading is cleared; both
                // steps run on IO because onEach sits before flowOn.
                getDevicesJob = getDevicesForOnboardingUseCase()
                    .cancellable()
                    .onEach { deviceList ->
                        MapDevicesToItems(this@OnboardingViewModel).run(deviceList)

                        _viewState.update {
                            it.copy(
                                isLoading = false
                            )
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }

            is SelectCamera -> {
                _viewState.update {
                    it.copy(
                        selectedCamera = screenEvent.camera
                    )
                }
            }

            is SetupHotspot -> {
                // Checked before any job is touched, so a short password leaves a running hotspot
                // setup alone.
                if (screenEvent.hotspot.password.length < HOTSPOT_MIN_LENGTH) {
                    _eventState.update { ShowToast() }

                    return
                }

                // Without a selected camera address, no job starts.
                viewState.value.selectedCamera?.deviceAddress?.let { address ->
                    val hotspotModel = screenEvent.hotspot

                    // Only one hotspot setup runs at a time; a previous run is cancelled before
                    // the new one starts.
                    hotspotJob?.cancel()
                    hotspotJob = viewModelScope.launch {
                        // The flags are reset inside the new coroutine, so the cancel above cannot
                        // clear them later.
                        hotspotSetupCanceled = false
                        hotspotSetupComplete = false

                        // Starts the 30-second timer before the device lookup, so it runs even if
                        // the lookup fails.
                        startSetupTimer()

                        // The device must already be connected; if no connected device matches the
                        // address, the coroutine ends and no status ever arrives.
                        val btDevice =
                            manager.getConnectedDevices().find { it.device.address == address } ?: return@launch

                        // Statuses are handled on the main dispatcher that viewModelScope uses by
                        // default.
                        btDevice.setupHotspot(hotspotModel).collect { status -> handleWifiUserStatus(status) }
                    }
                }
            }

            is OnClickSubmit -> {
                // BLE scanning runs only during a first onboarding and replaces any earlier scan.
                if (isFirstOnboarding()) {
                    scanJob?.cancel()
                    scanJob = viewModelScope.launch(Dispatchers.Main) {
                        scanDevicesUseCase().collectLatest { event ->
                            _bleScanEvent.value = (event as? Failure)?.error as? AppException
                        }
                    }
                }

                _eventState.update { OpenDeviceSearch.INSTANCE }
            }

            is OnCancelSearch -> {
                cancelGetDevicesJob()

                _eventState.update { SearchCancelled }
            }

            is OnSyncSettings ->
                viewModelScope.launch(Dispatchers.IO + errorHandler) {
                    // Any type other than FIRST, including null, syncs as WITH_VEHICLE.
                    appSettingsSyncUseCase(if (isFirstOnboarding()) OnboardingType.FIRST else OnboardingType.WITH_VEHICLE).collect()
                }

            is OnSkipSetupOrFinishOnboarding -> {
                // Stops both device-list collection and BLE scanning before leaving the flow.
                cancelGetDevicesJob()
                scanJob?.let { it.cancel() }
                scanJob = null

                // Success data exists only when the event reports success; with no selected camera
                // the device type falls back to CAMERA.
                val successData =
                    if (screenEvent.success) {
                        OnboardingSuccessData(
                            deviceType = viewState.value.selectedCamera?.deviceType ?: DeviceType.CAMERA,
                            cameraIconUrl = viewState.value.cameraIconUrl,
                            previousSubscriptionType = initialSubscriptionType
                        )
                    } else null

                // Resetting quiz progress runs separately and is not awaited before the event
                // below.
                if (screenEvent.postponeQuiz) {
                    viewModelScope.launch(Dispatchers.IO + errorHandler) {
                        quizRepository.resetQuizProgress()
                    }
                }

                // On a first onboarding the event is posted from an IO coroutine, so it lands
                // after onEvent returns; otherwise it is posted synchronously. isFirstOnboarding()
                // inside is true in the first branch and false in the second.
                if (isFirstOnboarding()) {
                    viewModelScope.launch(Dispatchers.IO + errorHandler) {
                        _eventState.update {
                            OnSkipSetup(
                                isFirstOnboarding = isFirstOnboarding(),
                                onboardingSuccessData = successData,
                                quizResult = screenEvent.quizResult
                            )
                        }
                    }
                } else {
                    _eventState.update {
                        OnSkipSetup(
                            isFirstOnboarding = isFirstOnboarding(),
                            onboardingSuccessData = successData,
                            quizResult = screenEvent.quizResult
                        )
                    }
                }
            }
        }
    }


    // 1-sec poll for up to 30 sec until get discovered
    suspend fun waitForDevice(address: String): DSDevice? {
        // Returning inside repeat leaves waitForDevice at once because repeat is inline. A device
        // seen on the third check comes back after about 2 s; when nothing is found, a last
        // 1-second delay still runs before null.
        repeat(30) {
            manager.getConnectedDevices().find {
                it.device.address == address
            }?.let {
                return it
            }

            delay(1_000)
        }

        return null
    }

    /**
     * Returns false when nothing is selected, the device never appears, its capabilities are still
     * unknown, or anything throws. Loading is on for the whole probe and is switched off in the
     * outer finally.
     */
    private suspend fun checkAlexaSupport(): Boolean {
        setLoading(true)

        return try {
            val address = _viewState.value.selectedCamera?.deviceAddress ?: return false
            val device = waitForDevice(address) ?: return false

            // Registered only for the duration of the probe; the inner finally removes it on every
            // path.
            val callback = DeviceDisconnectCallback(this, device)

            try {
                device.addCallback(callback)

                // If capabilities are not yet known, it waits once for about 800 ms and reads
                // again; the 30-second bound does not shorten that wait.
                if (device.deviceInfo.deviceCapabilities == null) {
                    withTimeoutOrNull(TIMEOUT) { delay(800) }
                }

                // A capability list without AMAZON_ALEXA gives false, and so does a null list.
                device.deviceInfo.deviceCapabilities
                    ?.contains(PropDeviceCapabilities.DeviceCapability.AMAZON_ALEXA)
                    ?: false
            } finally {
                device.removeCallback(callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            setLoading(false)
        }
    }

    /**
     * Ignored entirely after OnSuccess. The first when sets the icons and clears loading; the
     * second sets the setup status.
     */
    private fun handleWifiUserStatus(status: WifiUserStatus?) {
        if (hotspotSetupCanceled) return

        when (status) {
            // Leaves icons and loading as they are.
            null -> Unit

            // With no Wi-Fi, all three indicators show an error.
            WifiUserStatus.NO_WIFI_CONNECTION -> _viewState.update {
                it.copy(
                    isLoading = false,
                    wifiModeStatus = it.wifiModeStatus.copy(errorIcon = true),
                    internetModeStatus = it.internetModeStatus.copy(errorIcon = true),
                    accountModeStatus = it.accountModeStatus.copy(errorIcon = true)
                )
            }

            WifiUserStatus.NO_SERVER_CONNECTION -> _viewState.update {
                it.copy(
                    isLoading = false,
                    wifiModeStatus = it.wifiModeStatus.copy(errorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = it.internetModeStatus.copy(errorIcon = Connectivity.NOT_CONNECTED.errorIcon),
                    accountModeStatus = it.accountModeStatus.copy(errorIcon = Connectivity.NOT_CONNECTED.errorIcon)
                )
            }

            WifiUserStatus.UNAUTHORIZED -> _viewState.update {
                it.copy(
                    isLoading = false,
                    wifiModeStatus = it.wifiModeStatus.copy(errorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = it.internetModeStatus.copy(errorIcon = Connectivity.CONNECTED.errorIcon),
                    accountModeStatus = it.accountModeStatus.copy(errorIcon = Authorization.NOT_AUTHORIZED.errorIcon)
                )
            }

            WifiUserStatus.AUTHORIZED -> _viewState.update {
                it.copy(
                    isLoading = false,
                    wifiModeStatus = it.wifiModeStatus.copy(errorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = it.internetModeStatus.copy(errorIcon = Connectivity.CONNECTED.errorIcon),
                    accountModeStatus = it.accountModeStatus.copy(errorIcon = Authorization.AUTHORIZED.errorIcon)
                )
            }
        }

        // A null status counts as connecting. NO_SERVER_CONNECTION (Wi-Fi up) maps to CONNECTED,
        // UNAUTHORIZED (internet up) to AUTHORIZING, and AUTHORIZED to SUCCESS.
        val setupStatus = when (status) {
            null -> HotspotSetupStatus.HOTSPOT_SETUP_CONNECTING
            WifiUserStatus.NO_WIFI_CONNECTION -> HotspotSetupStatus.HOTSPOT_SETUP_CONNECTING
            WifiUserStatus.NO_SERVER_CONNECTION -> HotspotSetupStatus.HOTSPOT_SETUP_CONNECTED
            WifiUserStatus.UNAUTHORIZED -> HotspotSetupStatus.HOTSPOT_SETUP_AUTHORIZING
            WifiUserStatus.AUTHORIZED -> HotspotSetupStatus.HOTSPOT_SETUP_SUCCESS
        }

        // Written in a separate update after the icons, so collectors may briefly see new icons
        // with the old status.
        _viewState.update { it.copy(hotspotSetupStatus = setupStatus) }

        // Only AUTHORIZED marks the setup complete.
        if (status == WifiUserStatus.AUTHORIZED) {
            _viewState.update { it.copy(isLoading = false) }

            hotspotSetupComplete = true
        }
    }

    /**
     * Each call replaces setupTimerJob with a fresh 30-second coroutine; when that delay ends, the
     * timed-out flag is set.
     */
    private fun startSetupTimer() {
        setupTimedOut = false
        setupTimerJob = viewModelScope.launch {
            delay(TIMEOUT)

            setupTimedOut = true
            setupTimerJob = null
        }
    }

    /**
     * A first onboarding with a known vehicle goes to vehicle editing; every other case runs the
     * Alexa probe.
     */
    fun navigateAfterSetup() {
        if (isFirstOnboarding() && _viewState.value.vehicle != null) {
            _eventState.update {
                // Because update is inline, this return leaves navigateAfterSetup and posts
                // nothing if the vehicle turned null after the check above.
                val vehicle = _viewState.value.vehicle ?: return

                EditVehicle(vehicle)
            }
            return
        }

        // create a new coroutine on the UI thread
        alexaJob = viewModelScope.launch {
            // Runs on the main dispatcher; the probe toggles loading itself.
            checkAlexaSupport().let { connectAlexa ->
                _eventState.update { EventPermissionVerification(connectAlexa, _viewState.value.permissionList) }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        _viewState.update { it.copy(isLoading = isLoading) }
    }

    fun showCountryList() {
        // Posts AlexaGetStarted.
        _eventState.update { AlexaGetStarted.INSTANCE }
    }

    /**
     * Nulling the field makes repeated calls harmless.
     */
    fun cancelGetDevicesJob() {
        getDevicesJob?.cancel()
        getDevicesJob = null
    }

    // Emits the setup event for devices that still need it, otherwise continues after setup
    private fun handleOnboardedDevice(device: DSDevice?) {
        // A null device skips the pending check and continues straight to navigateAfterSetup.
        if (device != null && device.isSetupPending()) {
            _eventState.update { DeviceSetupPending }
            return
        }

        navigateAfterSetup()
    }

    private fun onboardCamera(camera: DashCamera) {
        // If registration throws, errorHandler clears loading and handleOnboardedDevice is
        // skipped.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            registerOnboardedCamera(this@OnboardingViewModel, camera)

            handleOnboardedDevice(camera.dsDevice)
        }
    }

    fun showConnectionLost() {
        // Posted for a disconnect; the UI clears it with eventHandled like any other event.
        _eventState.update { ConnectionLost }
    }

    /**
     * The injected holder must be a RemoteConfigSettings, or the cast throws; seconds are turned
     * into milliseconds, so 5 gives 5000.
     */
    fun getBluetoothScanIntervalMillis(): Long = (remoteConfigHolder as RemoteConfigSettings).bluetoothScanOnboardingIntervalSeconds * 1000L

    /**
     * A single lookup with no waiting, unlike waitForDevice; returns the first match or null.
     */
    fun findDeviceByAddress(deviceAddress: String): DSDevice? {
        return manager.getConnectedDevices().find {
            it.device.address == deviceAddress
        }
    }

    fun isBluetoothAvailable() = manager.isEnable

    fun disconnectSelectedDevice() {
        // Does nothing when no camera or device is selected.
        _viewState.value.selectedCamera?.dsDevice?.disconnect()
    }

    fun eventHandled() {
        // Resetting to null lets the next event reach collectors even when it equals the last one.
        _eventState.update { null }
    }

    /**
     * A missing onboarding type counts as not first.
     */
    fun isFirstOnboarding(): Boolean = getOnboardingType() == OnboardingType.FIRST

    private fun handleConnectFailure() {
        // Disconnects first, then posts the failure event, then logs.
        disconnectSelectedDevice()

        _eventState.update { DeviceConnectFailed.INSTANCE }

        DebugLogging.logError(OnboardingViewModel::class.java.name, ErrorMessageException("Failed to connect device"))
    }

    /**
     * The list of connected devices is read once, so a device that connects later is not waited
     * on.
     */
    suspend fun waitForBleDevicesReady() {
        // Waits on each connected device's ready job in turn; devices without one return at once.
        manager.getConnectedDevices().forEach { waitForDeviceReady(it) }
    }
}
