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
import com.gardatec.dortavio.utility.device.DeviceCallback
import com.gardatec.dortavio.utility.download.FirmwareUpdateHandler
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.common.data.CommonData
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.dortavio.model.DashCamera
import app.model.OTAVersion as OtaVersion
import galleryevents.BleGalleryEvents
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.GalleryRepository
import dortavio.core.common.utils.PhoneInfoHolder
import dortavio.core.bt.model.DeviceType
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

@HiltViewModel
class OtaUpdateViewModel @Inject constructor(
    private val vehicleListHandler: VehicleRegistry,
    private val savedStateHandle: SavedStateHandle,
    galleryRepoHolder: GalleryRepoHolder,
    internal val otaRepository: OtaRepository,
    private val commonData: CommonData,
    private val checkFirmwareAvailabilityUseCase: FirmwareCheckManager,
    private val deviceInfoRepository: DeviceCallback,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,
    private val getFwVersionUseCase: DeviceVersionResolver,
    private val otaPrefs: SharedPreferences,
    private val apiServicesFactory: ApiRepositoryFactory,
) : ViewModel() {

    internal var uploadJob: Job? = null
    private val _viewState = MutableStateFlow(
        OtaViewState(deviceName = "", operation = OTASteps.NONE)
    )
    internal val mutableViewState get() = _viewState
    val viewState: StateFlow<OtaViewState> = _viewState.asStateFlow()

    /**
     * Each effect is a StateFlow that holds its value until the matching clear call. A StateFlow
     * drops a value equal to the current one, so an effect repeated without clearing is not
     * delivered again.
     */
    private val _generalViewEffect = MutableStateFlow<OtaEffect?>(null)
    val generalViewEffect: StateFlow<OtaEffect?> = _generalViewEffect.asStateFlow()

    private val _checkingViewEffect: MutableStateFlow<OtaAction?> = MutableStateFlow(null)
    val checkingViewEffect: StateFlow<OtaAction?> = _checkingViewEffect.asStateFlow()

    private val _wifiViewEffect: MutableStateFlow<WiFiState?> = MutableStateFlow(null)
    val wifiViewEffect: StateFlow<WiFiState?> = _wifiViewEffect.asStateFlow()

    private val _downloadViewEffect: MutableStateFlow<DownloadEvent?> = MutableStateFlow(null)
    val downloadViewEffect: StateFlow<DownloadEvent?> = _downloadViewEffect.asStateFlow()

    private val _uploadViewEffect: MutableStateFlow<UploadEvent?> = MutableStateFlow(null)
    val uploadViewEffect: StateFlow<UploadEvent?> = _uploadViewEffect.asStateFlow()

    internal val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")

    /**
     * This is null when no camera was passed in or the registry has no entry for its id. The OTA
     * flag, the version fetch and the firmware lookup then get no device.
     */
    private val dsDevice =
        dashCamera?.let {
            vehicleListHandler.findDashCamera(dashCamera.deviceId)
        }?.dsDevice
    internal val galleryRepository: GalleryRepository =
        galleryRepoHolder.getGalleryRepository(dashCamera?.deviceId ?: "")

    init {
        // Checking is allowed only when the screen was opened with the request key.
        if (savedStateHandle.contains(AppConstants.otaRequestMainActivity)) {
            _viewState.update {
                it.copy(canCheck = true)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            fetchSoftwareVersions()
        }
        galleryRepository.observeEvents().onEach {
            handleGalleryMessage(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        dashCamera?.let {
            _viewState.update {
                it.copy(
                    device = dashCamera,
                    downloadableFirmwareList = savedStateHandle.get<ArrayList<OtaVersion>>(
                        "key_downloadable_firmware_list"
                    ),
                    newOtaVersion = savedStateHandle["key_ota_version"],
                )
            }
            // Despite its name, dispatching DownloadCancelled here starts a download. It sets
            // DOWNLOAD and fetches every entry of the saved firmware list with DOWNLOAD_ALL. If
            // that list is null, nothing is downloaded, but the start is still logged.
            onEvent(DownloadCancelled)
        }
    }

    // Cancels whatever step of the update is currently running.
    private fun cancelCurrentStep() {
        when (_viewState.value.operation) {
            OTASteps.NONE -> {}
            OTASteps.DONE -> {}
            OTASteps.UPLOAD -> {
                // Unlike the DOWNLOAD and WIFI branches, this one leaves operation and the general
                // effect unchanged.
                viewModelScope.launch(Dispatchers.IO) {
                    uploadJob?.cancel()
                    uploadJob = null
                }
            }

            OTASteps.DOWNLOAD -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                otaRepository.cancelFirmwareDownload()
                _generalViewEffect.update { OtaEffect.Cancelled }
            }

            OTASteps.WIFI -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                galleryRepository.disconnect()
                _generalViewEffect.update { OtaEffect.Cancelled }
            }
        }
    }

    private fun handleGalleryMessage(message: BleGalleryEvents) {
        when (message) {
            is BleGalleryEvents.DisconnectedState -> {
                // A disconnect while the gallery still reports itself connected is treated as a
                // Wi-Fi failure. Otherwise the whole update fails. The step returns to NONE either
                // way.
                if (galleryRepository.isConnected()) {
                    _wifiViewEffect.update { WiFiConnectionFailed }
                } else {
                    _generalViewEffect.update { OtaEffect.Failed }
                }
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
            }

            is BleGalleryEvents.CancelAction -> {}

            is BleGalleryEvents.RefreshAction -> {
                _wifiViewEffect.update { WiFiConnected }
            }

            is BleGalleryEvents.ResumeAction -> {
                // When connected with a target version, the upload starts. When not connected, the
                // download stream is observed again. When connected but no version is set, nothing
                // happens.
                if (galleryRepository.isConnected()) {
                    if (_viewState.value.newOtaVersion != null) {
                        uploadJob = otaRepository.uploadFlow(_viewState.value.newOtaVersionName).onEach {
                            handleOtaMessage(it)
                        }.cancellable().flowOn(Dispatchers.IO).launchIn(viewModelScope)
                    }
                } else {
                    otaRepository.observeDownloads().onEach {
                        handleDownloadMessage(it)
                    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
                }
            }

            is BleGalleryEvents.RetryAction -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                _generalViewEffect.update { OtaEffect.Failed }
            }

            is BleGalleryEvents.SkipAction -> {
                _viewState.update {
                    it.copy(device = null, operation = OTASteps.NONE)
                }
            }

            is BleGalleryEvents.StopAction -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                _generalViewEffect.update { OtaEffect.Failed }
            }

            is BleGalleryEvents.OnOtaMessage -> {
                val msg = message.message
                // This is a case-sensitive substring test, so any reply containing the text
                // anywhere counts as success. Every other reply resets the step and reports a
                // general failure.
                if (msg.contains(UPLOAD_AONI_SUCCESS_RESPONSE)) {
                    onUploadCompleted()
                } else {
                    _viewState.update {
                        it.copy(operation = OTASteps.NONE)
                    }
                    _generalViewEffect.update { OtaEffect.Failed }
                }
            }

            else -> {
            }
        }
    }

    private fun handleOtaMessage(message: UploadState) {
        when (message) {
            is UploadStarted -> {
                _viewState.update {
                    it.copy(
                        currentFileIndex = message.currentFileIndex,
                        totalFiles = message.totalFiles,
                        operation = OTASteps.UPLOAD
                    )
                }
                _uploadViewEffect.update {
                    StartUploadState(_viewState.value.newOtaVersionName)
                }
            }

            is UploadIdle -> {
                // From here uploadJob refers to the idle flow, so cancelCurrentStep cancels that
                // flow.
                uploadJob = otaRepository.idleUploadFlow().onEach {
                    handleOtaMessage(it)
                }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }

            is ProgressUpdate -> {
                _uploadViewEffect.update {
                    ShowUploadProgress(
                        message.progress, _viewState.value.currentFileIndex, _viewState.value.totalFiles
                    )
                }
            }

            is UploadFinished -> {
                onUploadCompleted()
            }

            is Failed -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                // Only SOMETHING_WENT_WRONG drops the gallery connection and raises a general
                // failure. Any other error shows UploadAborted and keeps the connection.
                if (message.error == ErrorTCP.SOMETHING_WENT_WRONG) {
                    galleryRepository.disconnect()
                    _generalViewEffect.update { OtaEffect.Failed }
                } else {
                    _uploadViewEffect.update {
                        UploadAborted
                    }
                }
            }

            else -> {}
        }
    }

    private fun handleDownloadMessage(message: FirmwareDownloadEvent) {
        when (message) {
            is RetryDecision -> {
                _downloadViewEffect.update {
                    DownloadRetry(message.retryCount)
                }
            }

            is Failed2 -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                _downloadViewEffect.update {
                    DownloadError(message.error)
                }
            }

            is FileProgress -> {
                _downloadViewEffect.update {
                    ShowDownloadProgress(message.fileName, message.progress, message.fileCount)
                }
            }

            is DownloadNotNeeded -> {
                _downloadViewEffect.update { DownloadSkipped }
            }

            is ConnectToWifi -> {
                // Unlike DownloadPaused, this starts the Wi-Fi connection without setting the step
                // to WIFI.
                _wifiViewEffect.update { WiFiConnecting() }
                galleryRepository.connect()
            }

            is FileDownloadedState -> {
                _viewState.update {
                    it.copy(downloadableFirmwareList = message.firmwareList)
                }
            }
        }
    }

    fun onUploadCompleted() {
        // The device's in-progress flag is cleared before the state is marked DONE.
        dsDevice?.setOtaInProgress(false)
        _viewState.update {
            it.copy(operation = OTASteps.DONE)
        }
        _uploadViewEffect.update {
            // This reads the name after the state update above, so it is the version just
            // installed.
            UploadCompleted(_viewState.value.newOtaVersionName)
        }
        viewModelScope.launch(Dispatchers.IO) {
            customLoggingRepository.logUpdateCompleted(dashCamera, deviceInfoRepository, phoneInfoHolder)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The firmware check is released when the view model goes away.
        checkFirmwareAvailabilityUseCase.release()
    }

    private fun fetchSoftwareVersions() {
        // Nothing is fetched when no device was resolved.
        val device = dsDevice ?: return
        viewModelScope.launch {
            getFwVersionUseCase(device)
        }
    }

    fun onEvent(event: DownloadState) {
        when (event) {
            is DownloadStarting -> {
                // While Android Auto is running, no check is made and the screen is told why.
                if (!commonData.isAndroidAutoRunning()) {
                    checkForUpdates()
                } else {
                    _generalViewEffect.update { OtaEffect.AndroidAutoRunning }
                }
            }

            is DownloadCancelled -> {
                _viewState.update {
                    it.copy(operation = OTASteps.DOWNLOAD)
                }
                val firmwareList = _viewState.value.downloadableFirmwareList
                if (firmwareList != null) {
                    otaRepository.downloadUpdate(DownloadStrategy.DOWNLOAD_ALL, firmwareList).onEach {
                        handleDownloadMessage(it)
                    }.cancellable().flowOn(Dispatchers.IO).launchIn(viewModelScope)
                }
                viewModelScope.launch {
                    customLoggingRepository.logDownloadStarted(dashCamera)
                }
            }

            is DownloadIdle -> {
                // Going idle also drops the gallery connection.
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                galleryRepository.disconnect()
            }

            is DownloadPaused -> {
                // The step changes to WIFI before the connection attempt, so cancelCurrentStep
                // knows to disconnect.
                _viewState.update {
                    it.copy(operation = OTASteps.WIFI)
                }
                _wifiViewEffect.update { WiFiConnecting() }
                galleryRepository.connect()
            }

            is DownloadDone -> {
                _viewState.update {
                    it.copy(operation = OTASteps.UPLOAD)
                }
                uploadJob = otaRepository.doneFlow(galleryRepository, _viewState.value.newOtaVersionName).onEach {
                    handleOtaMessage(it)
                }.cancellable().flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }

            is DownloadFinished -> {
                // The step that gets cancelled is whichever one is current when this coroutine
                // runs.
                viewModelScope.launch(Dispatchers.IO) {
                    cancelCurrentStep()
                }
            }

            is DownloadReset -> {
                _viewState.update {
                    it.copy(operation = OTASteps.NONE)
                }
                otaRepository.cancelFirmwareDownload()
            }

            is RetryDownload -> {
                _viewState.update {
                    it.copy(operation = OTASteps.DOWNLOAD)
                }
                val firmwareList = _viewState.value.downloadableFirmwareList
                if (firmwareList != null) {
                    otaRepository.downloadUpdate(
                        event.strategy ?: DownloadStrategy.DOWNLOAD_ALL,
                        firmwareList
                    ).onEach {
                        handleDownloadMessage(it)
                    }.cancellable().flowOn(Dispatchers.IO).launchIn(viewModelScope)
                }
            }

            is DontShowForThisVersion -> {
                val deviceName = event.deviceName
                if (deviceName != null) {
                    // The version name is stored under the device name to suppress the prompt for
                    // that version. A null device name stores nothing.
                    otaPrefs.edit {
                        putString(deviceName, event.otaVersion.versionName)
                    }
                }
            }
        }
    }

    fun checkForUpdates() {
        _checkingViewEffect.update {
            OtaAction.Empty
        }
        val deviceObjList = HashMap<String, String>()
        val reqDevice = _viewState.value.device?.dsDevice
        // A null device or null versions is stored as the text "null", because toString is applied
        // to the nullable value.
        deviceObjList["Processor Type versions"] = reqDevice?.deviceInfo?.processorVersions.toString()
        // canCheck is cleared before the request, so a second check cannot be started while this
        // one runs.
        _viewState.update {
            it.copy(
                canCheck = false
            )
        }
        // The type comes from the device in the view state, but the versions come from dsDevice.
        // Detectors use the firmware version list; everything else uses processor versions.
        if (_viewState.value.device?.deviceType == DeviceType.DETECTOR) {
            FirmwareUpdateHandler.fetchDetectorFirmware(
                apiServicesFactory,
                dsDevice?.deviceInfo?.firmwareVersionList,
                FirmwareCallbackDetector(this, deviceObjList),
                dsDevice
            )
        } else {
            FirmwareUpdateHandler.fetchFirmware(
                apiServicesFactory,
                dsDevice?.deviceInfo?.processorVersions,
                FirmwareCallbackSearch(this, deviceObjList),
                dsDevice
            )
        }
        viewModelScope.launch {
            customLoggingRepository.logUpdateCheck(dashCamera)
        }

    }

    /**
     * This leaves the download and general effects alone; they have their own clear methods.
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
        const val UPLOAD_AONI_SUCCESS_RESPONSE = "ok"
        private const val SOFTWARE_VERSION_RETRIES = 1
    }
}
