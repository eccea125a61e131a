/*
 * Drives a dash camera firmware update from the UI: checking whether newer firmware exists,
 * downloading its files, joining the camera over Wi-Fi through the gallery repository, uploading
 * the files, and then waiting for the camera to come back. Progress is held in one ViewState flow,
 * whose operation field names the current step. Five nullable effect flows carry one-shot UI
 * signals, and the UI clears each one with its eventXHandled method. UI events reach onEvent,
 * which starts otaRepository flows whose results arrive in handleDownloadEvents and
 * handleUploadEvents. Gallery state changes arrive in handleGalleryEvents. The steps depend on
 * order: a successful check must store downloadableFirmwareList and newOtaVersion before a
 * download or a DeviceConnected upload can start.
 */
package com.gardatec.dortavio.viewmodel.ota

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.domain.models.GalleryEvent
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.dortavio.R
import com.gardatec.dortavio.bluetooth.usecase.CheckFirmwareAvailabilityUseCase
import com.gardatec.dortavio.model.DashCamera
import app.model.DownloadableFirmware
import app.model.OTAVersion
import com.gardatec.dortavio.utility.Constants
import com.gardatec.dortavio.utility.DownloadStrategy
import com.gardatec.dortavio.utility.device.DeviceInfoRepository
import com.gardatec.dortavio.utility.download.OTAHandler
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import dortavio.core.analytics.util.DebugLogging
import dortavio.core.common.data.CommonData
import dortavio.core.common.utils.PhoneInfoHolder

/**
 * Injected by Hilt. The view model passes itself to otaRepository.runInitialSetup and
 * runWaitForConnection, so those calls receive this instance rather than plain values.
 */
@HiltViewModel
class OTAViewModel @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    internal val savedStateHandle: SavedStateHandle,
    galleryRepoHolder: GalleryRepoHolder,
    private val otaRepository: OTARepository,
    private val commonData: CommonData,
    private val checkFirmwareAvailabilityUseCase: CheckFirmwareAvailabilityUseCase,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder
) : ViewModel() {
    companion object {
        /**
         * Tag used by most of the Log.d calls below.
         */
        const val TAG = "OTAUpdate"
        /**
         * Compared against GalleryEvent.OnOtaMessage text to tell a finished upload from a
         * failure.
         */
        const val UPLOAD_AONI_SUCCESS_RESPONSE = "ok"
        /**
         * Serves both as the starting value of ViewState.softwareVersionRetries and as the value
         * getSoftwareVersionAgain compares against.
         */
        private const val SOFTWARE_VERSION_RETRIES = 1
    }

    /**
     * Immutable snapshot that is always changed through update with copy, so each change is an
     * atomic compare-and-set. Every failure and cancel path in this class sets operation back to
     * OTASteps.NONE.
     */
    data class ViewState(
        val needsToStartChecking: Boolean = false,
        val isInitialSetup: Boolean = true,
        val device: DashCamera? = null,
        val deviceName: String = "",
        val deviceFwVersion: String? = null,
        val downloadableFirmwareList: List<DownloadableFirmware>? = null,
        val newOtaVersion: OTAVersion? = null,
        val currentFileIndex: Int = 0,
        val totalFiles: Int = 0,
        val operation: OTASteps = OTASteps.NONE,
        val softwareVersionRetries: Int = SOFTWARE_VERSION_RETRIES,
    ) {
        /**
         * Derived once per copy; becomes false again when NoConnectedCameras clears device.
         */
        val canCheck = device != null
        /**
         * Computed from newOtaVersion at construction, giving "0.0" while no version is known and
         * "3.12" for major 3, minor 12. String.format without a locale argument uses the default
         * locale.
         */
        val versionToDisplay = String.format("%d.%d", newOtaVersion?.major ?: 0, newOtaVersion?.minor ?: 0)
    }

    /**
     * Collector of the active upload flow, kept so CancelUpload and cancelCurrentOperation can
     * cancel it. Retry, StartAONIUpload and DeviceConnected each replace it.
     */
    private var uploadJob: Job? = null


    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Each effect flow is a StateFlow holding the latest signal or null. Because StateFlow skips a
     * value equal to the current one, the same effect sent twice only reaches the UI again after
     * it has been cleared with the matching eventXHandled call.
     */
    private val _generalViewEffect = MutableStateFlow<GeneralViewEffect?>(null)
    val generalViewEffect = _generalViewEffect.asStateFlow()

    private val _checkingViewEffect = MutableStateFlow<CheckingViewEffect?>(null)
    val checkingViewEffect = _checkingViewEffect.asStateFlow()

    private val _wifiViewEffect = MutableStateFlow<WifiViewEffect?>(null)
    val wifiViewEffect = _wifiViewEffect.asStateFlow()

    private val _downloadViewEffect = MutableStateFlow<DownloadViewEffect?>(null)
    val downloadViewEffect = _downloadViewEffect.asStateFlow()

    private val _uploadViewEffect = MutableStateFlow<UploadViewEffect?>(null)
    val uploadViewEffect = _uploadViewEffect.asStateFlow()

    /**
     * Read under the key "key_dash_camera", so it is null when the screen was opened without one.
     * dsDevice is then fetched by id from vehicleListHandler rather than taken from the saved
     * copy.
     */
    private val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    private val dsDevice = dashCamera?.let { vehicleListHandler.getDashCameraById(it.id) }?.dsDevice

    /**
     * The holder hands back one repository per camera id. Its connect, disconnect and
     * galleryStateFlow carry the whole Wi-Fi and upload connection phase.
     */
    private val galleryRepository = galleryRepoHolder.getOrCreate(dashCamera?.id ?: "")

    /**
     * Marks that a check should start when the caller put Constants.OTA_REQUEST_MAIN_ACTIVITY into
     * the saved state. It then runs initial setup and subscribes to gallery events for the life of
     * viewModelScope.
     */
    init {
        if (savedStateHandle.contains(Constants.OTA_REQUEST_MAIN_ACTIVITY))
            _viewState.update {
            it.copy(needsToStartChecking = true)
        }
        getInitialSetup()
        galleryRepository.galleryStateFlow.onEach { state -> handleGalleryEvents(state) }
            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Runs on IO as a child launch, so it is cancelled together with viewModelScope.
     */
    private fun getInitialSetup() {
        viewModelScope.launch(Dispatchers.IO) {
            launch { otaRepository.runInitialSetup(this@OTAViewModel) }
        }
    }

    /**
     * Returns early without a dsDevice. The first call finds the counter at 1, sets it to 2 and
     * asks for the software version, and reruns initial setup only when that result is non-null.
     * Any later call sees 2 and does nothing.
     */
    private fun getSoftwareVersionAgain() {
        val ds = dsDevice ?: return
        viewModelScope.launch {
            // Only a single retry is allowed; the counter is bumped past the limit before retrying
            if (_viewState.value.softwareVersionRetries == SOFTWARE_VERSION_RETRIES) {
                _viewState.update { it.copy(softwareVersionRetries = 2) }
                deviceInfoRepository.getSoftwareVersion(ds)?.let {
                    getInitialSetup()
                }
            }
        }
    }

    /**
     * Entry point for UI actions. Each branch sets operation first, so the step is visible before
     * the asynchronous work reports back.
     */
    fun onEvent(event: OTAEvent) {
        when (event) {
            is OTAEvent.CheckFwAvailable -> {
                // While Android Auto is running, the check is replaced by an alert effect.
                if (commonData.isAndroidAutoRunning) {
                    _generalViewEffect.update {
                        GeneralViewEffect.ShowAAIsRunning
                    }
                } else checkFirmwareAvailability()
            }

            is OTAEvent.StartDownload -> {
                _viewState.update {
                    it.copy(operation = OTASteps.DOWNLOAD)
                }

                // The download starts only when a previous check stored downloadableFirmwareList.
                // The collector is not kept, so cancelling a download goes through
                // otaRepository.cancelDownload.
                _viewState.value.downloadableFirmwareList?.let {
                    otaRepository.downloadFirmware(DownloadStrategy.DOWNLOAD_ALL, it)
                        .onEach { event ->
                            handleDownloadEvents(event)
                        }.cancellable().flowOn(Dispatchers.IO)
                        .launchIn(viewModelScope)
                }

                logFirmwareDownload()
            }

            is OTAEvent.CancelWifiConnection -> {
                Log.d(TAG, "VM CancelWifiConnection")
                _viewState.update { it.copy(operation = OTASteps.NONE) }
                // The result of disconnecting arrives later as gallery events, not here.
                galleryRepository.disconnect()
            }

            is OTAEvent.ConnectToWifi -> {
                _viewState.update { it.copy(operation = OTASteps.WIFI) }
                _wifiViewEffect.update {
                    WifiViewEffect.ShowWiFiProgress(R.string.firmware_update_step2_desc)
                }
                // The result of connecting arrives as gallery events, and DeviceConnected starts
                // the upload.
                galleryRepository.connect()
            }

            is OTAEvent.OnRetryUpload -> {
                Log.d(TAG, "VM retryUpload")
                _viewState.update { it.copy(operation = OTASteps.UPLOAD) }

                // Stored in uploadJob so CancelUpload can stop collecting.
                uploadJob = otaRepository.retryUploadFirmware(galleryRepository)
                    .onEach { handleUploadEvents(it) }.cancellable()
                    .flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }

            is OTAEvent.CancelUpload -> {
                _viewState.update { it.copy(operation = OTASteps.NONE) }
                // Tells the repository to stop the transfer before the collecting coroutine is
                // cancelled.
                otaRepository.cancelUpload(galleryRepository)
                uploadJob?.cancel()
                uploadJob = null
            }

            is OTAEvent.CancelDownload -> {
                _viewState.update { it.copy(operation = OTASteps.NONE) }
                otaRepository.cancelDownload()
            }

            is OTAEvent.OnRetryDownload -> {
                Log.d("OTARepo", "VM OnRetryDownload")
                _viewState.update { it.copy(operation = OTASteps.DOWNLOAD) }

                _viewState.value.downloadableFirmwareList?.let {
                    // Uses the strategy the retry event carries, which came from the CanRetry
                    // effect, and falls back to DOWNLOAD_ALL. Like StartDownload, it needs a
                    // stored firmware list.
                    otaRepository.downloadFirmware(event.strategy ?: DownloadStrategy.DOWNLOAD_ALL, it)
                        .onEach { event ->
                            handleDownloadEvents(event)
                        }.cancellable().flowOn(Dispatchers.IO)
                        .launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * Records an "update" analytics event. Missing device or phone fields are sent as empty
     * strings.
     */
    private fun logFirmwareDownload() {
        viewModelScope.launch {
            val event = CustomLogEvent.FirmwareUpdateEvent(
                EventType.FirmwareUpdate, "update", EventParams.SettingsParams(
                    _viewState.value.device?.model_name ?: "",
                    phoneInfoHolder.phoneModel ?: "",
                    _viewState.value.device?.dsDevice?.firmwareVersion ?: "",
                    phoneInfoHolder.getPhoneOSVersion() ?: ""
                )
            )
            customLoggingRepository.insertNewEvent(event)
        }
    }

    /**
     * Maps download results to effects. CanRetry leaves operation at DOWNLOAD so a retry can
     * follow, while Failed resets it to NONE.
     */
    private fun handleDownloadEvents(event: OTADownloadEvents) {
        when (event) {
            is OTADownloadEvents.CanRetry -> {
                _downloadViewEffect.update {
                    DownloadViewEffect.OnDownloadErrorShowRetry(event.strategy)
                }
            }

            is OTADownloadEvents.Failed -> {
                _viewState.update { it.copy(operation = OTASteps.NONE) }
                _downloadViewEffect.update {
                    DownloadViewEffect.OnDownloadError(event.errorResource)
                }
            }

            is OTADownloadEvents.Progress -> {
                _downloadViewEffect.update {
                    DownloadViewEffect.ShowDownloadProgress(
                        event.progress,
                        event.currentFileCount,
                        event.totalFileCount
                    )
                }
            }

            is OTADownloadEvents.Started -> {
                _downloadViewEffect.update {
                    DownloadViewEffect.StartDownload
                }
            }

            is OTADownloadEvents.Success -> {
                // A finished download moves straight into the Wi-Fi step, showing the same
                // progress text that ConnectToWifi shows.
                _wifiViewEffect.update {
                    WifiViewEffect.ShowWiFiProgress(R.string.firmware_update_step2_desc)
                }
                galleryRepository.connect()
            }

            is OTADownloadEvents.FileDownloaded -> {
                // Keeps the list the repository returned after each file, so a later retry works
                // from the updated entries.
                _viewState.update { it.copy(downloadableFirmwareList = event.downloadableFirmwareList) }
            }
        }
    }

    /**
     * Maps upload results to effects and state. It is also the collector for getCameraInformation
     * and uploadAONIFirmware, so one result can start the next upload stage.
     */
    private fun handleUploadEvents(event: OTAUploadEvents) {
        when (event) {
            is OTAUploadEvents.Failed -> {
                _viewState.update { it.copy(operation = OTASteps.NONE) }

                // A generic TCP failure drops the connection and shows an error. Any other error
                // keeps the connection and offers a retry.
                if (event.error == ErrorTCP.SOMETHING_WENT_WRONG) {
                    galleryRepository.disconnect()
                    _generalViewEffect.update {
                        GeneralViewEffect.ShowErrorAlert
                    }
                } else {
                    _uploadViewEffect.update {
                        UploadViewEffect.OnUploadErrorShowRetry
                    }
                }
            }

            is OTAUploadEvents.Progress -> {
                // File position and total come from the last Started event, not from the progress
                // event.
                _uploadViewEffect.update {
                    UploadViewEffect.ShowUploadProgress(
                        event.progress,
                        _viewState.value.currentFileIndex,
                        _viewState.value.totalFiles
                    )
                }
            }

            is OTAUploadEvents.Started -> {
                // Saves the file position so later Progress events can show it.
                _viewState.update {
                    it.copy(
                        currentFileIndex = event.currentFileCount,
                        totalFiles = event.totalFileCount,
                        operation = OTASteps.UPLOAD
                    )
                }
                _uploadViewEffect.update {
                    UploadViewEffect.StartUpload(_viewState.value.versionToDisplay)
                }
            }

            is OTAUploadEvents.StartAONIUpload -> {
                // A two-stage path: after getCameraInformation reports StartAONIUpload, this
                // upload replaces uploadJob, and its events loop back into this handler.
                uploadJob = otaRepository.uploadAONIFirmware()
                    .onEach { handleUploadEvents(it) }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }

            is OTAUploadEvents.Success -> {
                onSuccessfulUpdate()
            }
        }
    }

    /**
     * Marks the device as having no pending update, sets DONE and shows success. It then waits for
     * the camera to reconnect for at most 30000 ms.
     */
    private fun onSuccessfulUpdate() {
        dsDevice?.setHasFwUpdates(false)
        _viewState.update { it.copy(operation = OTASteps.DONE) }
        _uploadViewEffect.update {
            UploadViewEffect.OnSuccess(_viewState.value.versionToDisplay)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // withTimeoutOrNull returns null on timeout instead of throwing, so
            // CancelWaitForConnection is sent both after a reconnect and after the timeout.
            withTimeoutOrNull(30000L) {
                otaRepository.runWaitForConnection(this@OTAViewModel)
            }
            _uploadViewEffect.update {
                UploadViewEffect.CancelWaitForConnection
            }
        }
    }

    /**
     * Reacts to connection state from the gallery repository. Every error branch resets operation
     * to NONE.
     */
    private fun handleGalleryEvents(state: GalleryEvent) {
        when (state) {
            is GalleryEvent.CameraIsNotReady -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }

                _generalViewEffect.update {
                    GeneralViewEffect.ShowErrorAlert
                }
            }

            is GalleryEvent.CantConnectToCameraAccessPoint -> {
                _viewState.update { it.copy(operation = OTASteps.NONE) }
                Log.d(TAG, "CantConnectToCameraAccessPoint")

                _generalViewEffect.update {
                    GeneralViewEffect.ShowErrorAlert
                }
            }

            is GalleryEvent.Disconnected -> {
                Log.d(TAG, "Disconnected ${state.disconnectType}")

                // When isAmbarellaDevice() is true, the Wi-Fi error effect is shown; otherwise the
                // general error alert is shown.
                if (galleryRepository.isAmbarellaDevice()) {
                    _wifiViewEffect.update { WifiViewEffect.ShowMaxCamWifiError }
                } else {
                    _generalViewEffect.update {
                        GeneralViewEffect.ShowErrorAlert
                    }
                }

                _viewState.update { it.copy(operation = OTASteps.NONE) }
            }

            is GalleryEvent.ConnectingToCamera -> {
                Log.d(TAG, "ConnectingToCamera")
            }

            is GalleryEvent.DeviceConnected -> {
                Log.d(TAG, "DeviceConnected")

                // When isAmbarellaDevice() is true, the upload starts directly, but only once a
                // checked version is stored. The other path first asks for camera information and
                // routes its events through handleUploadEvents.
                if (galleryRepository.isAmbarellaDevice()) {
                    if (_viewState.value.newOtaVersion != null) {
                        uploadJob = otaRepository.uploadAmbarellaFirmware(_viewState.value.versionToDisplay)
                            .onEach { handleUploadEvents(it) }.cancellable()
                            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
                    }
                } else {
                    otaRepository.getCameraInformation()
                        .onEach { handleUploadEvents(it) }
                        .flowOn(Dispatchers.IO)
                        .launchIn(viewModelScope)
                }
            }

            is GalleryEvent.OnOtaMessage -> {
                Log.d(TAG, "OnOtaMessage ${state.message}")
                // String.equals is case-sensitive, so only the exact text "ok" counts as success;
                // anything else shows the error alert.
                if (state.message.equals(UPLOAD_AONI_SUCCESS_RESPONSE))
                    onSuccessfulUpdate()
                else {
                    _viewState.update { it.copy(operation = OTASteps.NONE) }
                    _generalViewEffect.update {
                        GeneralViewEffect.ShowErrorAlert
                    }
                }
            }

            is GalleryEvent.NoConnectedCameras -> {
                // Clearing device makes canCheck false until a device is set again.
                _viewState.update { it.copy(operation = OTASteps.NONE, device = null) }
            }

            is GalleryEvent.ShowAlreadyConnectedWifiAlert -> {
                _wifiViewEffect.update {
                    WifiViewEffect.ShowAlreadyConnectedWifiAlert(state.ssid)
                }
            }

            is GalleryEvent.ShowEnableWiFiNetworkAlert -> {
                _wifiViewEffect.update { WifiViewEffect.ShowEnableWiFiNetworkAlert }
            }
        }
    }

    /**
     * Called by the UI after it has shown the Wi-Fi effect, so the next effect is not dropped as a
     * duplicate.
     */
    fun eventWifiHandled() {
        _wifiViewEffect.update { null }
    }

    fun eventDownloadHandled() {
        _downloadViewEffect.update { null }
    }

    fun eventGeneralHandled() {
        _generalViewEffect.update { null }
    }

    fun eventUploadHandled() {
        _uploadViewEffect.update { null }
    }

    /**
     * Clears the checking, Wi-Fi and upload effects together.
     */
    fun eventCheckingHandled() {
        _checkingViewEffect.update { null }
        _wifiViewEffect.update { null }
        _uploadViewEffect.update { null }
    }

    /**
     * Undoes whatever step is running and shows CancelAlertDialog. The UPLOAD branch also
     * disconnects from the camera, which the CancelUpload event does not. Other steps, NONE and
     * DONE among them, are left as they are.
     */
    private fun cancelCurrentOperation() {
        when (_viewState.value.operation) {
            OTASteps.DOWNLOAD -> {
                _viewState.update { it.copy(operation = OTASteps.NONE) }
                otaRepository.cancelDownload()
                _generalViewEffect.update {
                    GeneralViewEffect.CancelAlertDialog
                }
            }

            OTASteps.WIFI -> {
                _viewState.update { it.copy(operation = OTASteps.NONE) }
                galleryRepository.disconnect()
                _generalViewEffect.update {
                    GeneralViewEffect.CancelAlertDialog
                }
            }

            OTASteps.UPLOAD -> {
                _viewState.update { it.copy(operation = OTASteps.NONE) }
                otaRepository.cancelUpload(galleryRepository)
                uploadJob?.cancel()
                uploadJob = null
                galleryRepository.disconnect()
                _generalViewEffect.update {
                    GeneralViewEffect.CancelAlertDialog
                }
            }

            else -> {}
        }
    }

    /**
     * Shows the checking alert, then clears needsToStartChecking so an automatic check is not
     * started again. It passes the firmware versions and dsDevice to OTAHandler, whose listener
     * writes the results.
     */
    private fun checkFirmwareAvailability() {
        _checkingViewEffect.update {
            CheckingViewEffect.ShowCheckingForUpdatesAlert
        }

        val loggerAttributes = HashMap<String, String>()
        // Read from the device in ViewState and may be null; toString then records the text "null"
        // in the log map.
        val fwVersion = _viewState.value.device?.dsDevice?.deviceInfo?.firmwareVersions
        loggerAttributes["Processor Type versions"] = fwVersion.toString()
        _viewState.update { it.copy(needsToStartChecking = false) }
        // The same loggerAttributes map is filled by whichever callback runs, then logged once.
        OTAHandler.checkForAvailability(fwVersion, object : OTAHandler.FirmwareAvailabilityListener {
            override fun onUpdateAvailable(
                downloadableFirmwareList: java.util.ArrayList<DownloadableFirmware>, otaVersion: OTAVersion
            ) {
                // Both values are needed later: the list by StartDownload and OnRetryDownload, the
                // version by versionToDisplay and the DeviceConnected upload.
                _viewState.update {
                    it.copy(
                        downloadableFirmwareList = downloadableFirmwareList, newOtaVersion = otaVersion
                    )
                }

                loggerAttributes["Update available"] = downloadableFirmwareList.toString()
                DebugLogging.logger(TAG, loggerAttributes)

                _checkingViewEffect.update {
                    CheckingViewEffect.OnUpdateAvailable(otaVersion)
                }
            }

            override fun onUpdateNotAvailable() {
                loggerAttributes["Update not available"] = "The DashCam already updated"
                DebugLogging.logger(TAG, loggerAttributes)

                _checkingViewEffect.update {
                    CheckingViewEffect.OnUpdateNotAvailable
                }
            }

            override fun onFailedToCheckUpdates(failedMsg: String) {
                loggerAttributes["Failed to check updates"] = failedMsg
                DebugLogging.logger(TAG, loggerAttributes)

                _checkingViewEffect.update {
                    CheckingViewEffect.OnFailedToCheckUpdates(failedMsg)
                }
            }
        }, dsDevice)

        // Logged right away with the "check" action, without waiting for the availability
        // callbacks.
        viewModelScope.launch {
            val event = CustomLogEvent.FirmwareUpdateEvent(
                EventType.FirmwareUpdate,
                "check", EventParams.SettingsParams(
                    _viewState.value.device?.model_name ?: "",
                    phoneInfoHolder.phoneModel ?: "",
                    _viewState.value.device?.dsDevice?.firmwareVersion ?: "",
                    phoneInfoHolder.getPhoneOSVersion() ?: ""
                )
            )
            customLoggingRepository.insertNewEvent(event)
        }
    }


    /**
     * Tells the use case the firmware update flow is finished when this view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        checkFirmwareAvailabilityUseCase.fwUpdateHandled()
    }
}
