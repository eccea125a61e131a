/*
 * Runs a dash camera's firmware update for one screen: it checks for new firmware, downloads it,
 * connects to the camera over Wi-Fi through the gallery repository, uploads the files and marks
 * the update done. The current step (OTASteps) and device details live in one view state, while
 * dialogs and alerts go out as separate effect flows that the screen reads and then clears.
 * Download events feed handleDownloadMessage, camera connection events feed handleGalleryMessage,
 * and upload events feed handleOtaMessage. A finished download starts the Wi-Fi connection, a
 * connected camera starts the upload, and a reported success ends in onUploadCompleted.
 */
package com.gardatec.dortavio.viewmodel.ota

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.dortavio.bluetooth.usecase.FirmwareCheckManager
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.utility.DownloadStrategy
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import com.gardatec.dortavio.utility.device.DeviceInfoRepository
import com.gardatec.dortavio.utility.download.FirmwareUpdateHandler
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.common.data.CommonData
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.dortavio.model.DashCamera
import app.model.DownloadableFirmware
import com.gardatec.gallery.domain.models.GalleryEvent
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import dortavio.core.common.utils.PhoneInfoHolder
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.command.PropVersions.ProcessorType
import dortavio.core.bt.usecase.DeviceVersionResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Hilt builds this view model. The saved state handle supplies the camera, the firmware list and
 * the target version under the "key_dash_camera", "key_downloadable_firmware_list" and
 * "key_ota_version" keys.
 */
@HiltViewModel
class OtaUpdateViewModel @Inject constructor(
    private val vehicleListHandler: VehicleRegistry,
    private val savedStateHandle: SavedStateHandle,
    galleryRepoHolder: GalleryRepoHolder,
    internal val otaRepository: OTARepository,
    private val commonData: CommonData,
    private val checkFirmwareAvailabilityUseCase: FirmwareCheckManager,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,
    private val getFwVersionUseCase: DeviceVersionResolver,
    private val otaPrefs: SharedPreferences,
    private val apiServicesFactory: ApiRepositoryFactory,
) : ViewModel() {

    /**
     * Holds the collecting job of whichever upload flow was started last. It is replaced on
     * DownloadDone, on an Ambarella DeviceConnected and on StartAONIUpload, and cancelCurrentStep
     * cancels it during the UPLOAD step.
     */
    internal var uploadJob: Job? = null
    /**
     * The state starts with no name and the NONE step. It stays idle until init copies in the
     * camera from saved state.
     */
    private val _viewState = MutableStateFlow(
        OtaViewState(deviceName = "", operation = OTASteps.NONE)
    )
    /**
     * These internal getters hand code elsewhere in the module the same mutable flow that the
     * public read-only view exposes.
     */
    internal val mutableViewState get() = _viewState
    val viewState: StateFlow<OtaViewState> = _viewState.asStateFlow()

    /**
     * Each effect is a StateFlow that keeps its last value. Setting the same value again emits
     * nothing, so the screen must call the matching clear method before an identical effect, such
     * as a second ShowErrorAlert, can show again.
     */
    private val _generalViewEffect = MutableStateFlow<GeneralViewEffect?>(null)
    val generalViewEffect: StateFlow<GeneralViewEffect?> = _generalViewEffect.asStateFlow()

    private val _checkingViewEffect: MutableStateFlow<OtaAction?> = MutableStateFlow(null)
    internal val mutableCheckingViewEffect get() = _checkingViewEffect
    val checkingViewEffect: StateFlow<OtaAction?> = _checkingViewEffect.asStateFlow()

    private val _wifiViewEffect: MutableStateFlow<WiFiState?> = MutableStateFlow(null)
    val wifiViewEffect: StateFlow<WiFiState?> = _wifiViewEffect.asStateFlow()

    private val _downloadViewEffect: MutableStateFlow<DownloadEvent?> = MutableStateFlow(null)
    val downloadViewEffect: StateFlow<DownloadEvent?> = _downloadViewEffect.asStateFlow()

    private val _uploadViewEffect: MutableStateFlow<UploadEvent?> = MutableStateFlow(null)
    internal val mutableUploadViewEffect get() = _uploadViewEffect
    val uploadViewEffect: StateFlow<UploadEvent?> = _uploadViewEffect.asStateFlow()

    /**
     * This is null when no camera was passed. In that case dsDevice is also null, and every
     * dsDevice-based step below does nothing or passes null.
     */
    internal val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")

    /**
     * The device object comes from the vehicle registry by camera id, so onUploadCompleted changes
     * the registry's own instance when it clears hasFwUpdates.
     */
    internal val dsDevice =
        dashCamera?.let {
            vehicleListHandler.findDashcamById(dashCamera.id)
        }?.dsDevice
    /**
     * Without a camera, the repository is requested with an empty id.
     */
    internal val galleryRepository: GalleryRepository =
        galleryRepoHolder.getOrCreate(dashCamera?.id ?: "")

    init {
        // The presence of this key alone, whatever its value, enables the check button.
        if (savedStateHandle.contains(AppConstants.getOtaRequestMainActivity())) {
            _viewState.update {
                it.copy(canCheck = true)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            fetchSoftwareVersions()
        }
        // Gallery events are collected on IO for as long as viewModelScope lives.
        galleryRepository.galleryStateFlow.onEach {
            handleGalleryMessage(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        // A check's answer (any checking effect but the checking dialog) ends it: the check can be made again.
        checkingViewEffect.onEach {
            if (it != null && it !is StartDownloadAction) _viewState.update { state -> state.copy(canCheck = true) }
        }.launchIn(viewModelScope)

        // With a camera present, the state is filled from saved state and the download starts at
        // once. DownloadCancelled is the event that starts downloading with DOWNLOAD_ALL.
        dashCamera?.let {
            _viewState.update {
                it.copy(
                    device = dashCamera,
                    deviceName = dashCamera.deviceDisplayName,
                    canCheck = true,
                    downloadableFirmwareList = savedStateHandle.get<ArrayList<DownloadableFirmware>>(
                        "key_downloadable_firmware_list"
                    ),
                    newOtaVersion = savedStateHandle["key_ota_version"],
                )
            }
            onEvent(DownloadCancelled.INSTANCE)
        }
    }

    // Cancels whatever step of the update is currently running.
    private fun cancelCurrentStep() {
        // NONE and DONE have nothing to stop. UPLOAD cancels only the job and leaves the step as
        // it is, while DOWNLOAD and WIFI reset the step to NONE and close the dialog.
        when (_viewState.value.operation) {
            OTASteps.NONE -> {}
            OTASteps.DONE -> {}
            OTASteps.UPLOAD -> {
                // The cancellation runs in its own coroutine, so uploadJob is cleared after this
                // method returns.
                viewModelScope.launch(Dispatchers.IO) {
                    uploadJob?.cancel()
                    uploadJob = null
                }
            }

            OTASteps.DOWNLOAD -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                // The step is set to NONE before the repository is told to stop. Download events
                // that are still in flight therefore land in a state that is already idle.
                otaRepository.cancelDownload()
                _generalViewEffect.update { GeneralViewEffect.CancelAlertDialog }
            }

            OTASteps.WIFI -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                galleryRepository.disconnect()
                _generalViewEffect.update { GeneralViewEffect.CancelAlertDialog }
            }
        }
    }

    /**
     * Turns camera connection events from the gallery repository into step changes, error effects
     * or the start of an upload.
     */
    private fun handleGalleryMessage(message: GalleryEvent) {
        when (message) {
            is GalleryEvent.Disconnected -> {
                // A disconnect from an Ambarella camera is shown as its Wi-Fi connection error
                // (WiFiConnected is the screen's camera connection error). Otherwise the whole
                // update fails. The step returns to NONE either way.
                if (galleryRepository.isAmbarellaDevice) {
                    _wifiViewEffect.update { WiFiConnected.INSTANCE }
                } else {
                    _generalViewEffect.update { GeneralViewEffect.ShowErrorAlert }
                }
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
            }

            is GalleryEvent.ConnectingToCamera -> {}

            is GalleryEvent.ShowEnableWiFiNetworkAlert -> {
                // WiFiConnecting is the screen's "turn on Wi-Fi" alert.
                _wifiViewEffect.update { WiFiConnecting.INSTANCE }
            }

            is GalleryEvent.DeviceConnected -> {
                // An Ambarella camera with a target version gets the upload over TCP; without a
                // version nothing happens. Other cameras report their information through the
                // upload handler, which starts their upload.
                if (galleryRepository.isAmbarellaDevice) {
                    // The version object is only tested for null. The upload itself is given
                    // newOtaVersionName.
                    if (_viewState.value.newOtaVersion != null) {
                        uploadJob = otaRepository.uploadAmbarellaFirmware(_viewState.value.newOtaVersionName).onEach {
                            handleOtaMessage(it)
                        }.cancellable().flowOn(Dispatchers.IO).launchIn(viewModelScope)
                    }
                } else {
                    // For other cameras the information request returns upload events, so its
                    // Started, StartAONIUpload and Success messages drive the same handler as a
                    // direct upload.
                    otaRepository.getCameraInformation().onEach {
                        handleOtaMessage(it)
                    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
                }
            }

            is GalleryEvent.CameraIsNotReady -> {
                // A camera that is not ready ends the attempt with the general error alert.
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                _generalViewEffect.update { GeneralViewEffect.ShowErrorAlert }
            }

            is GalleryEvent.NoConnectedCameras -> {
                // Clearing the device means a later checkForUpdates sees no device type and takes
                // the non-detector branch.
                _viewState.update {
                    it.copy(device = null, operation = OTASteps.NONE)
                }
            }

            is GalleryEvent.CantConnectToCameraAccessPoint -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                _generalViewEffect.update { GeneralViewEffect.ShowErrorAlert }
            }

            is GalleryEvent.OnOtaMessage -> {
                val msg = message.message
                // This is a case-sensitive substring test, so any reply containing the text
                // anywhere counts as success. Every other reply, or none, resets the step and
                // reports a general failure.
                if (msg?.contains(UPLOAD_AONI_SUCCESS_RESPONSE) == true) {
                    onUploadCompleted()
                } else {
                    _viewState.update {
                        it.copy(operation = OTASteps.NONE)
                    }
                    _generalViewEffect.update { GeneralViewEffect.ShowErrorAlert }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Turns upload flow events into the UPLOAD or DONE step, progress effects or failure effects.
     */
    private fun handleOtaMessage(message: OTAUploadEvents) {
        when (message) {
            is OTAUploadEvents.Started -> {
                // The file index and total are kept in state because later Progress events carry
                // only a percentage.
                _viewState.update {
                    it.copy(
                        currentFileIndex = message.currentFileCount,
                        totalFiles = message.totalFileCount,
                        operation = OTASteps.UPLOAD
                    )
                }
                _uploadViewEffect.update {
                    StartUploadState(_viewState.value.newOtaVersionName)
                }
            }

            is OTAUploadEvents.StartAONIUpload -> {
                // From here uploadJob refers to the AON board's upload, so cancelCurrentStep
                // cancels that flow.
                uploadJob = otaRepository.uploadAONIFirmware().onEach {
                    // Upload events for the AON board come back into this same handler, so its
                    // Success also ends in onUploadCompleted.
                    handleOtaMessage(it)
                }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }

            is OTAUploadEvents.Progress -> {
                // For example, Started(currentFileCount = 2, totalFileCount = 3) followed by
                // Progress(40) emits ShowUploadProgress(40, 2, 3).
                _uploadViewEffect.update {
                    ShowUploadProgress(
                        message.progress, _viewState.value.currentFileIndex, _viewState.value.totalFiles
                    )
                }
            }

            is OTAUploadEvents.Success -> {
                onUploadCompleted()
            }

            is OTAUploadEvents.Failed -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                // Only SOMETHING_WENT_WRONG drops the camera connection and shows the general
                // alert. Any other TCP error keeps the connection and shows the upload aborted
                // effect.
                if (message.error == ErrorTCP.SOMETHING_WENT_WRONG) {
                    galleryRepository.disconnect()
                    _generalViewEffect.update { GeneralViewEffect.ShowErrorAlert }
                } else {
                    _uploadViewEffect.update {
                        UploadAborted.INSTANCE
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Turns download flow events into retry, error, progress or step-dialog effects, and starts
     * the Wi-Fi phase once the download succeeds.
     */
    private fun handleDownloadMessage(message: OTADownloadEvents) {
        when (message) {
            is OTADownloadEvents.CanRetry -> {
                // The strategy carried here is the one the screen sends back in RetryDownload.
                _downloadViewEffect.update {
                    OnDownloadErrorShowRetry(message.strategy)
                }
            }

            is OTADownloadEvents.Failed -> {
                // A final failure resets the step, while CanRetry leaves it at DOWNLOAD.
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                _downloadViewEffect.update {
                    DownloadError(message.errorResource)
                }
            }

            is OTADownloadEvents.Progress -> {
                _downloadViewEffect.update {
                    ShowDownloadProgress(message.progress, message.currentFileCount, message.totalFileCount)
                }
            }

            is OTADownloadEvents.Started -> {
                // DownloadReset is the screen's "downloading" step dialog.
                _downloadViewEffect.update { DownloadReset.INSTANCE }
            }

            is OTADownloadEvents.Success -> {
                // The step is not changed here and stays DOWNLOAD. The camera's DeviceConnected
                // event then starts the upload.
                _wifiViewEffect.update { ShowWiFiProgress() }
                galleryRepository.connect()
            }

            is OTADownloadEvents.FileDownloaded -> {
                // Storing the updated list means a later RetryDownload or DownloadCancelled
                // downloads from it.
                _viewState.update {
                    it.copy(downloadableFirmwareList = message.downloadableFirmwareList)
                }
            }
        }
    }

    /**
     * Both the TCP upload's Success event and a gallery OTA reply containing "ok" end here.
     */
    fun onUploadCompleted() {
        // The device's pending-update flag is cleared before the state is marked DONE.
        dsDevice?.hasFwUpdates = false
        _viewState.update {
            // The device version shown becomes the new version name without reading it back from
            // the camera.
            it.copy(operation = OTASteps.DONE, deviceFwVersion = it.newOtaVersionName)
        }
        _uploadViewEffect.update {
            OnSuccess(_viewState.value.newOtaVersionName)
        }
        // Logging and the reset run as separate children of viewModelScope, which uses a
        // supervisor job, so a failure in the logging call does not cancel the reset.
        viewModelScope.launch(Dispatchers.IO) {
            customLoggingRepository.logUpdateCompleted(dashCamera, deviceInfoRepository, phoneInfoHolder)
        }
        viewModelScope.launch(Dispatchers.IO) {
            resetUploadAfterTimeout()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The handled device leaves the queue of available updates when the view model goes away.
        checkFirmwareAvailabilityUseCase.popFwAvailableDevice()
    }

    /**
     * Returns at once when no registry device is known. The version lookup runs in a new
     * viewModelScope coroutine on the scope's own dispatcher, not on the IO dispatcher of the
     * caller.
     */
    private fun fetchSoftwareVersions() {
        val device = dsDevice ?: return
        viewModelScope.launch {
            val version = getFwVersionUseCase.resolveDeviceVersion(device)
            _viewState.update { it.copy(deviceFwVersion = version) }
        }
    }

    /**
     * Applies screen events to the update steps. Each branch sets the step before it starts the
     * matching repository call, so a cancel issued right after finds the right step.
     */
    fun onEvent(event: DownloadState) {
        when (event) {
            is DownloadStarting -> {
                // While Android Auto is running, no check is made and only an alert is shown.
                if (!commonData.isAndroidAutoRunning) {
                    checkForUpdates()
                } else {
                    _generalViewEffect.update { GeneralViewEffect.ShowAAIsRunning }
                }
            }

            is DownloadCancelled -> {
                _viewState.update {
                    it.copy(operation = OTASteps.DOWNLOAD)
                }
                val firmwareList = _viewState.value.downloadableFirmwareList
                // With a null list no download starts and the step stays DOWNLOAD, but the
                // download-started log is still written.
                if (firmwareList != null) {
                    otaRepository.downloadFirmware(DownloadStrategy.DOWNLOAD_ALL, firmwareList).onEach {
                        handleDownloadMessage(it)
                    }.cancellable().flowOn(Dispatchers.IO).launchIn(viewModelScope)
                }
                viewModelScope.launch {
                    customLoggingRepository.logDownloadStarted(dashCamera)
                }
            }

            is DownloadIdle -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                // Returning to idle also drops the camera connection that the Wi-Fi step opened.
                galleryRepository.disconnect()
            }

            is DownloadPaused -> {
                // This enters the Wi-Fi step directly, the same way a finished download does, but
                // it also marks the step as WIFI.
                _viewState.update {
                    it.copy(operation = OTASteps.WIFI)
                }
                _wifiViewEffect.update { ShowWiFiProgress() }
                galleryRepository.connect()
            }

            is DownloadDone -> {
                _viewState.update {
                    it.copy(operation = OTASteps.UPLOAD)
                }
                // The retry upload is given the gallery repository, and its events drive the same
                // handler as the other uploads.
                uploadJob = otaRepository.retryUploadFirmware(galleryRepository).onEach {
                    handleOtaMessage(it)
                }.cancellable().flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }

            is DownloadFinished -> {
                // The step is read inside this coroutine, so it reflects the state at the time the
                // coroutine runs.
                viewModelScope.launch(Dispatchers.IO) {
                    cancelCurrentStep()
                }
            }

            is DownloadSkipped -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                // Skipping stops the download without the cancel dialog effect that
                // cancelCurrentStep sends.
                otaRepository.cancelDownload()
            }

            is RetryDownload -> {
                _viewState.update {
                    it.copy(operation = OTASteps.DOWNLOAD)
                }
                val firmwareList = _viewState.value.downloadableFirmwareList
                if (firmwareList != null) {
                    // A null strategy, meaning the retry did not say which files to get, falls
                    // back to downloading everything.
                    otaRepository.downloadFirmware(
                        event.strategy ?: DownloadStrategy.DOWNLOAD_ALL,
                        firmwareList
                    ).onEach {
                        handleDownloadMessage(it)
                    }.cancellable().flowOn(Dispatchers.IO).launchIn(viewModelScope)
                }
            }

            is DontShowForThisVersion -> {
                val serialNumber = event.serialNumber
                if (serialNumber != null) {
                    // The version name is stored under the device's serial number to suppress the
                    // prompt for that version. A null serial number stores nothing.
                    otaPrefs.edit {
                        putString(serialNumber, event.otaVersion.toVersionString())
                    }
                }
            }
        }
    }

    /**
     * Starts the firmware search for the current device and turns off the check button until an
     * answer arrives.
     */
    fun checkForUpdates() {
        _checkingViewEffect.update {
            // The init observer skips StartDownloadAction, so canCheck stays false until a
            // listener posts a different checking effect.
            StartDownloadAction.INSTANCE
        }
        val deviceObjList = HashMap<String, Any>()
        val reqDevice = _viewState.value.device?.dsDevice
        // Without a device this stores the text "null", since toString on a null receiver returns
        // "null".
        deviceObjList["Processor Type versions"] = reqDevice?.deviceInfo?.firmwareVersions.toString()
        _viewState.update {
            it.copy(
                canCheck = false
            )
        }
        // Detectors are checked with their detector version data. Every other type, including a
        // missing device, goes through the processor-type version map.
        if (_viewState.value.device?.deviceType == DeviceType.DETECTOR) {
            FirmwareUpdateHandler.downloadUpdate(
                apiServicesFactory,
                dsDevice?.deviceInfo?.firmwareVersionsDetector,
                UpdateCheckListener(this, deviceObjList),
                dsDevice
            )
        } else {
            FirmwareUpdateHandler.checkForUpdates(
                apiServicesFactory,
                dsDevice?.deviceInfo?.firmwareVersions as HashMap<ProcessorType, String>?,
                UpdateSearchListener(this, deviceObjList),
                dsDevice
            )
        }
        viewModelScope.launch {
            customLoggingRepository.logUpdateCheck(dashCamera)
        }

    }

    /**
     * Clears the checking, Wi-Fi and upload effects only. The download and general effects keep
     * their values until they are cleared on their own.
     */
    fun clearViewEffects() {
        _checkingViewEffect.update {
            null
        }
        _wifiViewEffect.update {
            null
        }
        _uploadViewEffect.update {
            null
        }
    }

    fun clearCheckingViewEffect() {
        _checkingViewEffect.update {
            null
        }
    }

    fun clearDownloadViewEffect() {
        _downloadViewEffect.update {
            null
        }
    }

    fun clearGeneralViewEffect() {
        _generalViewEffect.update {
            null
        }
    }

    fun clearUploadViewEffect() {
        _uploadViewEffect.update {
            null
        }
    }

    fun clearWifiViewEffect() {
        _wifiViewEffect.update {
            null
        }
    }

    companion object {
        const val TAG = "OTAUpdate"
        /**
         * The gallery OTA reply is tested against this text with a case-sensitive contains.
         */
        const val UPLOAD_AONI_SUCCESS_RESPONSE = "ok"
        private const val SOFTWARE_VERSION_RETRIES = 1
    }
}
