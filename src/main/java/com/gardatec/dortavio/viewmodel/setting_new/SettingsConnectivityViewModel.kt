/*
 * Holds the connectivity settings screen state for one dash camera and updates it from user events
 * and from phone Wi-Fi status. onEvent turns screen events into view-state changes, one-shot
 * effects in effectState, and logging or polling coroutines. handleWifiStatus maps a
 * WifiUserStatus onto the Wi-Fi, internet and account rows. The screen collects viewState and
 * effectState, and must call eventHandled after acting on an effect so that the next effect can be
 * emitted.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import app.model.HotSpotConnectivityModel
import dortavio.core.common.utils.PhoneInfoHolder
import com.gardatec.dortavio.model.Authorization
import com.gardatec.dortavio.model.Connectivity
import com.gardatec.dortavio.model.HotSpotConnectivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.wifi.WifiUserStatus
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository

@HiltViewModel
class SettingsConnectivityViewModel @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    savedStateHandle: SavedStateHandle,
    internal val customLoggingRepository: CustomLoggingRepository,
    internal val phoneInfoHolder: PhoneInfoHolder,
) : ViewModel() {

    /**
     * Read once from the saved-state key at construction; when the key is absent this is null,
     * which leaves dsDevice null as well.
     */
    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    /**
     * Resolved once through vehicleListHandler by the camera's id; null when there is no camera,
     * no matching entry or no device on it.
     */
    internal val dsDevice: DSDevice? =
        dashCamera?.let { vehicleListHandler.findDashcamById(it.id)?.dsDevice }

    /**
     * Starts in loading with every row showing its error icon, so nothing looks connected until
     * handleWifiStatus gets a known status.
     */
    private val _viewState = MutableStateFlow(
        ViewState(
            isLoading = true,
            snackBarMessage = false,
            completionEvent = null,
            errorMessage = null,
            connectionsList = true,
            wifiModeStatus = HotSpotConnectivityModel(
                modelType = HotSpotConnectivity.WIFI,
                showErrorIcon = true
            ),

            internetModeStatus = HotSpotConnectivityModel(
                modelType = HotSpotConnectivity.INTERNET,
                showErrorIcon = true
            ),

            accountModeStatus = HotSpotConnectivityModel(
                modelType = HotSpotConnectivity.ACCOUNT,
                showErrorIcon = true
            )
        )
    )
    /**
     * Lets other code in this module write the same flow that viewState exposes read-only to
     * screens.
     */
    internal val mutableViewState get() = _viewState
    val viewState = _viewState.asStateFlow()

    /**
     * Holds at most one pending effect, and null means none. A StateFlow does not re-emit an equal
     * value, so the slot must be cleared through eventHandled before the same effect can be
     * delivered again.
     */
    private val _effectState = MutableStateFlow<SettingsActionBase?>(null)
    val effectState = _effectState.asStateFlow()

    /**
     * Each event changes state on the calling thread; only logging and polling run in
     * viewModelScope coroutines.
     */
    fun onEvent(event: ConnectivityEvent) {
        when (event) {
            // Shows loading and asks the screen to save; the log entry is written only when the
            // view state carries a camera, which is separate from the dashCamera property.
            ApplySettingsAction -> {
                _viewState.update { it.copy(isLoading = true) }
                _effectState.update { SaveSettingsAction }

                viewState.value.dashCamera?.let {
                    viewModelScope.launch {
                        customLoggingRepository.deviceInfoLog(DORTAVIO_APP_SETTINGS_CONNECTIVITY_EVENT)
                    }
                }
            }

            // Hides the connections list; nothing in this class sets it back to true.
            SelectSettingsAction -> {
                _viewState.update { it.copy(connectionsList = false) }
            }

            // Starts the phone's Wi-Fi status polling again in viewModelScope, which is cancelled
            // when the ViewModel is cleared.
            ResetSettingsEvent -> {

                viewModelScope.launch { phoneInfoHolder.wifiStatusPollingCoroutine() }
            }

            // Only emits the reset effect and leaves the view state as it is.
            ClearSettingsAction -> {
                _effectState.update { ResetSettingsAction }
            }
        }

    }

    /**
     * Call after the screen has consumed effectState, so the slot is empty for the next effect.
     */
    fun eventHandled() {
        _effectState.update { null }
    }

    /**
     * Starts Wi-Fi status polling as soon as the ViewModel is created; it runs after the property
     * initializers above, so _viewState already exists.
     */
    init {
        viewModelScope.launch { phoneInfoHolder.wifiStatusPollingCoroutine() }
    }

    /**
     * Each known status clears loading and rewrites all three rows' error icons as a ladder. For
     * example, HOTSPOT marks only Wi-Fi as connected, HOTSPOT_INTERNET_CONNECTED adds internet but
     * sets the account to NOT_AUTHORIZED, HOTSPOT_ACCOUNT_AUTHENTICATED sets the account to
     * AUTHORIZED, and NO_HS_NO_INTERNET_NO_ACCOUNT sets all three icons to true directly.
     */
    fun handleWifiStatus(wifiStatus: WifiUserStatus?) {

        // A null status, or any status not listed, falls into else and leaves the state unchanged,
        // so isLoading stays true until a known status arrives.
        when (wifiStatus) {
            //hot spot mode WIFI_STATUS_CONNECTED
            WifiUserStatus.HOTSPOT -> _viewState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    wifiModeStatus = currentState.wifiModeStatus.copy(showErrorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = currentState.internetModeStatus.copy(showErrorIcon = Connectivity.NOT_CONNECTED.errorIcon),
                    accountModeStatus = currentState.accountModeStatus.copy(
                        showErrorIcon = Connectivity.NOT_CONNECTED.errorIcon
                    )
                )
            }

            //hotspot mode Internet CONNECTED
            WifiUserStatus.HOTSPOT_INTERNET_CONNECTED -> _viewState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    wifiModeStatus = currentState.wifiModeStatus.copy(showErrorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = currentState.internetModeStatus.copy(showErrorIcon = Connectivity.CONNECTED.errorIcon),
                    accountModeStatus = currentState.accountModeStatus.copy(
                        showErrorIcon = Authorization.NOT_AUTHORIZED.errorIcon
                    )
                )
            }


            //hotspot mode account Authenticated token
            WifiUserStatus.HOTSPOT_ACCOUNT_AUTHENTICATED -> _viewState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    wifiModeStatus = currentState.wifiModeStatus.copy(showErrorIcon = Connectivity.CONNECTED.errorIcon),
                    internetModeStatus = currentState.internetModeStatus.copy(showErrorIcon = Connectivity.CONNECTED.errorIcon),
                    accountModeStatus = currentState.accountModeStatus.copy(
                        showErrorIcon = Authorization.AUTHORIZED.errorIcon
                    )
                )
            }

            //no hotspot mode Internet and account not connected
            WifiUserStatus.NO_HS_NO_INTERNET_NO_ACCOUNT -> _viewState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    wifiModeStatus = currentState.wifiModeStatus.copy(showErrorIcon = true),
                    internetModeStatus = currentState.internetModeStatus.copy(showErrorIcon = true),
                    accountModeStatus = currentState.accountModeStatus.copy(showErrorIcon = true)
                )
            }

            else -> {}
        }
    }

}
