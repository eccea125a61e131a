package com.gardatec.dortavio.viewmodel

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.firmware.update.BaseContent
import app.firmware.update.BaseModel
import app.firmware.update.DontShowForThisVersion
import app.firmware.update.EmptyContent
import app.firmware.update.ErrorContent
import app.firmware.update.OnFwUpdate
import app.firmware.update.OnVehicleEdit
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.common.data.CommonData
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import com.gardatec.dortavio.utility.download.FirmwareUpdateHandler
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType
import app.model.OTAVersion as OtaVersion
import dortavio.core.bt.model.command.PropVersions

/**
 * Runs firmware update checks for a dash camera and reports the outcome through viewEvents.
 */
@HiltViewModel
class DashCamViewModel @Inject constructor(
    internal val vehicleListHandler: VehicleRegistry,
    internal val btManager: BtManager,
    private val commonData: CommonData,
    private val otaPrefs: SharedPreferences,
    private val apiServicesFactory: ApiRepositoryFactory
) : ViewModel() {

    // Internal shared flow holding the latest view state
    private val _viewState = MutableSharedFlow<VehicleListState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val mutableViewState get() = _viewState
    // Public read-only SharedFlow for UI observation
    val viewState = _viewState.asSharedFlow()

    // Internal state object to fire events to the UI
    private val _eventsState = MutableStateFlow<BaseContent?>(null)
    internal val eventsState get() = _eventsState
    /**
     * Holds at most one pending event, and null means none. A StateFlow skips a value equal to the
     * current one, so repeating an event reaches collectors only after eventHandled clears it.
     */
    val viewEvents: StateFlow<BaseContent?> = _eventsState.asStateFlow()

    /**
     * The same pending event as viewEvents, for screens that observe LiveData.
     */
    val firmwareUpdateState: LiveData<BaseContent?> = viewEvents.asLiveData()

    /**
     * True once the user closed a camera firmware alert without updating.
     */
    private var fwAlertState = false

    /* --------------------------------------------------
     * State Collection
     * -------------------------------------------------- */

    /**
     * Starts collecting state on the IO dispatcher.
     */
    companion object {
        private const val PREF_SHOW_DETECTOR_UPDATES_ALERT = "show_detector_updates_alert_"
    }

    init {
        // Runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ObserveCombinedState(this@DashCamViewModel).run()
        }
    }

    // Resets the event state
    fun eventHandled() {
        // Clearing to null lets the next identical event reach collectors again.
        _eventsState.update {
            null
        }
    }

    /**
     * Checks one device for firmware updates, as the OnFwUpdate event does. Each check asks the
     * server anew, so forceDataRefresh has nothing more to force here.
     */
    fun checkForOnlyDeviceUpdates(forceDataRefresh: Boolean, dashCamera: DashCamera) {
        onEvent(OnFwUpdate(dashCamera))
    }

    /**
     * Connects the listed device when it is not connected, otherwise disconnects it. A camera with
     * no attached device has nothing to connect.
     */
    fun connectOrDisconnectTpms(dashCamera: DashCamera) {
        val dsDevice = dashCamera.dsDevice ?: return
        if (dashCamera.connectionState == DeviceConnectionState.CONNECTED) {
            btManager.disconnect(dsDevice)
        } else {
            btManager.connect(dsDevice)
        }
    }

    /**
     * Records whether the camera firmware alert was closed without updating.
     */
    fun setFwAlertState(dismissed: Boolean) {
        fwAlertState = dismissed
    }

    /**
     * Stores, per detector MAC address, whether its firmware update alert is shown again.
     */
    fun setShowDetectorUpdatesAlert(macAddress: String, show: Boolean) {
        otaPrefs.edit {
            putBoolean(PREF_SHOW_DETECTOR_UPDATES_ALERT + macAddress, show)
        }
    }

    /**
     * Starts the update to otaVersion: the pending alert event is cleared and navigator opens the
     * firmware update screen, which runs the download and upload. This version's update screen
     * takes no pairing-mode or device-type input, so isInPairingMode and forcedDeviceType are not
     * passed on.
     */
    fun startOtaProcess(
        otaVersion: OtaVersion,
        navigator: () -> Unit,
        isInPairingMode: Boolean = false,
        forcedDeviceType: DeviceType? = null
    ) {
        fwAlertState = false
        eventHandled()
        navigator()
    }

    /**
     * Checks for firmware updates based on the dash camera's device type.
     */
     fun loadDashCamData(dashCamera: DashCamera) {
        // Emit the empty content event while checking for updates
        _eventsState.update { EmptyContent.INSTANCE }

        // Detectors use the detector version list and the download path. Every other type only
        // checks for updates.
        val deviceType = dashCamera.deviceType
        when (deviceType) {
            DeviceType.DETECTOR -> {
                // The version list is null when dsDevice or its deviceInfo is missing, and it is
                // passed on as null.
                FirmwareUpdateHandler.downloadUpdate(
                    apiServicesFactory,
                    dashCamera.dsDevice?.deviceInfo?.firmwareVersionsDetector,
                    FirmwareDownloadCallback(this@DashCamViewModel, dashCamera),
                    dashCamera.dsDevice
                )
            }

            else -> {
                FirmwareUpdateHandler.checkForUpdates(
                    apiServicesFactory,
                    dashCamera.dsDevice?.deviceInfo?.firmwareVersions as HashMap<PropVersions.ProcessorType, String>?,
                    DashCamFirmwareCallback(this@DashCamViewModel, dashCamera),
                    dashCamera.dsDevice
                )
            }

        }
    }

/**
 * Handles a view event.
 */
fun onEvent(event: BaseModel) {
    viewModelScope.launch {
        when (event) {
            is OnVehicleEdit -> {
            }
            is OnFwUpdate -> {
                // While Android Auto is running, no update check starts and an error event is
                // shown instead.
                if (commonData.isAndroidAutoRunning)
                    _eventsState.value = ErrorContent.INSTANCE
                else
                    loadDashCamData((event).dashCamera)
            }
            is DontShowForThisVersion -> {
                // Without a serial number nothing is stored. With one, a later choice for the same
                // device overwrites the saved version id.
                event.serialNumber?.let {
                    // The core-ktx edit block applies asynchronously by default.
                    otaPrefs.edit {
                        putString(it, event.otaVersion.toVersionString())
                    }
                }
            }
        }

    }
}
}
