/*
 * Runs a dash camera's hotspot settings screen. It reads the camera from saved state and resolves
 * its device, then on creation launches a coroutine. That coroutine reads the station SSID and
 * polls the device's user status every 5 seconds, folding each result into one ViewState flow. UI
 * actions come in through onEvent, and one-off effects go out on a separate nullable flow that the
 * screen clears with eventHandled. Deleting logs a custom event and then resets station mode, with
 * the loading flag and dialog effects wrapped around that work.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.Authorization
import com.gardatec.dortavio.model.Connectivity
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.HotSpotConnectivity
import app.model.HotSpotConnectivityModel
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.wifi.WifiUserStatus
import dortavio.core.bt.utils.BtConstants
import dortavio.core.common.utils.PhoneInfoHolder

@HiltViewModel
class HotspotSettingsViewModel @Inject constructor(
    val vehicleListHandler: VehicleListHandler,
    savedStateHandle: SavedStateHandle,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder,
) : ViewModel() {
    /**
     * Null when saved state has no entry under this key; then dsDevice is null too and no device
     * work ever runs.
     */
    val dashCamera: DashCamera? = savedStateHandle["key_dash_camera"]

    /**
     * Resolved once at construction; if the handler knows no camera with this id, it stays null
     * and every device call below is skipped.
     */
    private val dsDevice: DSDevice? = dashCamera?.let {
        vehicleListHandler.getDashCameraById(it.id)?.dsDevice
    }

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Holds at most one pending effect, so a new effect replaces one not yet consumed; equal
     * consecutive values are not re-emitted until eventHandled resets it to null.
     */
    private val _effectState = MutableStateFlow<EffectState?>(null)
    val effectState = _effectState.asStateFlow()

    /**
     * Tracks the single polling coroutine so a refresh can cancel it before starting another.
     */
    private var statusJob: Job? = null

    /**
     * Declared after the fields that getHotSpotStatus reads, since property initializers and init
     * blocks run in declaration order.
     */
    init {
        statusJob = getHotSpotStatus()
    }

    fun onEvent(event : HotSpotEvents){
        when(event){
            HotSpotEvents.OnDelete -> _effectState.update {
                EffectState.ShowConfirmation
            }
            HotSpotEvents.OnDeleteConfirmation -> {
                _viewState.update { it.copy(isLoading = true) }
                _effectState.update {
                    EffectState.ShowDeletionDialog
                }
                // The deletion work runs only once the status job has copied dashCamera into the
                // view state; until then isLoading stays true and the deletion dialog stays shown.
                _viewState.value.dashCamera?.let {
                    viewModelScope.launch {
                        val eventType = EventType.HotspotSetting
                        val modelName = dashCamera?.model_name ?: ""
                        val phoneModel = phoneInfoHolder.phoneModel?:""
                        val systemVersion = dsDevice?.getFirmwareVersion() ?: ""
                        val phoneOSVersion = phoneInfoHolder.phoneOSVersion?:""
                        // Any missing value is sent as an empty string, so the event is always
                        // built.
                        val eventParams = EventParams.SettingsParams(
                            modelName,
                            phoneModel,
                            systemVersion,
                            phoneOSVersion
                        )
                        val customLogEvent =
                            CustomLogEvent.HotspotSettingEvent(
                                eventType,
                                false,
                                eventParams
                            )
                        // The event is logged before the device is reset.
                        customLoggingRepository.insertNewEvent(customLogEvent)
                        // Reset the camera's station mode to an unconfigured hotspot
                        dsDevice?.setupStationMode("NotConfigured", "********")
                        // Polling is not touched here, so the next status poll still updates the
                        // icons.
                        _viewState.update { it.copy(isLoading = false, hasHotspot = false) }
                        _effectState.update {
                            EffectState.HideDeletionDialog
                        }
                    }
                }
            }
            HotSpotEvents.OnRefresh -> {
                // Cancelling first keeps a single loop writing to the view state; without it, each
                // refresh would add another 5-second poller.
                statusJob?.cancel()
                statusJob = getHotSpotStatus()
            }
            HotSpotEvents.OnStopChecking -> _viewState.update { it.copy(checkStatus = false) }
        }
    }

    private fun getHotSpotStatus() = viewModelScope.launch {
        // Without a device, the coroutine ends here and the view state keeps its defaults:
        // loading, no camera, checkStatus true.
        val device = dsDevice ?: return@launch

        device.setDefaultWifiMode()

        val ssidName = device.readStationModeSSIDNew()
        Log.d("HOTSPOT", "onReadStationModeSSID: $ssidName")
        // For example, an empty SSID gives hasHotspot false, and so does an SSID containing any
        // IGNORED_SSID entry; any other SSID gives true, and the raw name is stored either way.
        _viewState.update {
            it.copy(
                isLoading = false,
                hasHotspot = !(ssidName.isEmpty() || BtConstants.IGNORED_SSID.any { ignore ->
                    ssidName.contains(ignore)
                }),
                hotspotName = ssidName
            )
        }

        // The camera reaches the view state only here, after the SSID read, and this is what
        // enables deletion in onEvent.
        _viewState.update {
            it.copy(
                dashCamera = dashCamera,
                checkStatus = true
            )
        }


        // Polls the camera every 5 seconds until the ViewModel is cleared or a refresh replaces
        // this job. OnStopChecking sets checkStatus and nothing more.
        while (true) {
            // A null status leaves the state as it is, and the loop simply waits for the next
            // poll.
            checkUserStatus(device.checkUserStatusNew())
            delay(5000L)
        }
    }

    /**
     * Maps one status to the three indicator icons, each stage failing implies the later ones fail
     * too; every known status also clears isLoading.
     */
    private fun checkUserStatus(connectionStatus: WifiUserStatus?) {
        Log.d("HOTSPOT", "onUserStatusFetched: $connectionStatus")
        when (connectionStatus) {
            WifiUserStatus.NO_WIFI_CONNECTION -> _viewState.update {
                it.copy(
                    isLoading = false,
                    wifiModeStatus = it.wifiModeStatus.copy( errorIcon = true),
                    internetModeStatus = it.internetModeStatus.copy(errorIcon = true),
                    accountModeStatus = it.accountModeStatus.copy(errorIcon = true)
                )
            }
            // The camera is on Wi-Fi but cannot reach the server, so internet and account show as
            // not connected.
            WifiUserStatus.NO_SERVER_CONNECTION ->  _viewState.update {
                it.copy(
                    isLoading = false,
                    wifiModeStatus = it.wifiModeStatus.copy( errorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = it.internetModeStatus.copy(errorIcon = Connectivity.NOT_CONNECTED.errorIcon),
                    accountModeStatus = it.accountModeStatus.copy(errorIcon = Connectivity.NOT_CONNECTED.errorIcon)
                )
            }
            // Only the account stage is flagged; Wi-Fi and internet show as connected.
            WifiUserStatus.UNAUTHORIZED -> _viewState.update {
                it.copy(
                    isLoading = false,
                    wifiModeStatus = it.wifiModeStatus.copy( errorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = it.internetModeStatus.copy(errorIcon = Connectivity.CONNECTED.errorIcon),
                    accountModeStatus = it.accountModeStatus.copy(errorIcon = Authorization.NOT_AUTHORIZED.errorIcon)
                )
            }
            WifiUserStatus.AUTHORIZED -> _viewState.update {
                it.copy(
                    isLoading = false,
                    wifiModeStatus = it.wifiModeStatus.copy( errorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = it.internetModeStatus.copy(errorIcon = Connectivity.CONNECTED.errorIcon),
                    accountModeStatus = it.accountModeStatus.copy(errorIcon = Authorization.AUTHORIZED.errorIcon)
                )
            }
            null -> {}
        }
    }

    /**
     * Resetting to null lets the same effect be emitted again later, since StateFlow drops equal
     * values.
     */
    fun eventHandled() {
        _effectState.value = null
    }

    sealed class HotSpotEvents {
        object OnDelete : HotSpotEvents()
        object OnDeleteConfirmation : HotSpotEvents()
        object OnRefresh : HotSpotEvents()
        object OnStopChecking : HotSpotEvents()
    }


    sealed class EffectState {
        data class OnError(val message: String) : EffectState()
        object ShowConfirmation : EffectState()
        object ShowDeletionDialog : EffectState()
        object HideDeletionDialog : EffectState()
    }

    /**
     * Defaults describe the state before the first read: loading, no hotspot, and each stage built
     * with its second argument true.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val hasHotspot: Boolean = false,
        val dashCamera: DashCamera? = null,
        val hotspotName: String? = null,
        val checkStatus: Boolean = true,
        val wifiModeStatus: HotSpotConnectivityModel = HotSpotConnectivityModel(
            name = HotSpotConnectivity.WIFI,
            true
        ),
        val internetModeStatus: HotSpotConnectivityModel = HotSpotConnectivityModel(
            name = HotSpotConnectivity.INTERNET,
            true),
        val accountModeStatus: HotSpotConnectivityModel = HotSpotConnectivityModel(
            name = HotSpotConnectivity.ACCOUNT,
            true),
    ) {
        /**
         * Computed in the constructor, so each copy() rebuilds it; it always lists Wi-Fi, internet
         * and account in that order.
         */
        val connectionsList: List<HotSpotConnectivityModel> =
            mutableListOf(wifiModeStatus, internetModeStatus, accountModeStatus)
    }

}
