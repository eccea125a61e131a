/*
 * Drives the hotspot setup screen for one dash camera. A view state flow carries loading and
 * connection progress, and a one-slot event flow carries toasts and apply or clear settings events
 * for the UI. A setup request validates the password and starts a timeout job. When a camera is
 * selected and its device is known, it also starts a setup routine, whose Wi-Fi statuses come back
 * through applyWifiStatus. Cancellation and timeout are tracked in two flags that
 * hotspotSetupCanceled combines, and cancelHotspotSetup keeps only the newest routine job alive.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.common.data.CommonData
import dortavio.core.common.utils.PhoneInfoHolder
import com.gardatec.dortavio.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.wifi.WifiUserStatus
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository

/***
 * View model for setting up the internet hotspot.
 *
 */

@HiltViewModel
class SettingsHotspotSetupViewModel @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    savedStateHandle: SavedStateHandle,
    private val commonData: CommonData,
    internal val customLoggingRepository: CustomLoggingRepository,
    internal val phoneInfoHolder: PhoneInfoHolder,
) : ViewModel() {

    /**
     * Holds at most one pending event; the UI calls eventHandled to clear it back to null.
     */
    private val _eventState = MutableStateFlow<ShowToastBase?>(null)
    internal val eventStateFlow get() = _eventState

    enum class HotspotSetupStatus(val stringResId: Int) {
        HOTSPOT_SETUP_SUCCESS(R.string.main_success_title),
        HOTSPOT_SETUP_FAILED(R.string.services_fail),
        HOTSPOT_SETUP_CONNECTING(R.string.hotspot_connection_status_connecting),
        HOTSPOT_SETUP_CONNECTED(R.string.hotspot_connection_status_connected),
        HOTSPOT_SETUP_AUTHORIZING(R.string.hotspot_connection_status_authorizing)
    }

    /***
     * Create a StateFlow that wraps the hotspot setup state.
     * This means that the UI will be automatically notified of changes to this StateFlow.
     */
    private val _viewState = MutableStateFlow(
        HotspotSetupState(
            hotspot = null,
            isLoading = true,
            hotspotSetupStatus = HotspotSetupStatus.HOTSPOT_SETUP_CONNECTING
        )
    )
    internal val viewStateFlow get() = _viewState

    // Expose the immutable versions of each state to the UI as a StateFlow.
    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    internal val dashCamera: DashCamera? = savedStateHandle.get<DashCamera>("key_dash_camera")
    private val dsDevice: DSDevice? = dashCamera?.let { vehicleListHandler.findDashcamById(it.id)?.dsDevice }
    /**
     * Set by the cancel event; applyWifiStatus ignores statuses once it is true.
     */
    private var hotspotSetupCanceled = false
    private var setupTimedOut = false
    /**
     * Tracks the current timeout coroutine so a new setup request or a cancel can stop it.
     */
    private var setupTimerJob: Job? = null
    /**
     * The coroutine whose Wi-Fi statuses are current; replaced by cancelHotspotSetup.
     */
    private var setupRoutineJob: Job? = null

    /**
     * Resetting to null also lets an identical event be emitted again, since a StateFlow skips a
     * value equal to its current one.
     */
    fun eventHandled() {
        _eventState.update { null }
    }

    init {
        viewModelScope.launch {
            HotspotSetupStateUpdater(this@SettingsHotspotSetupViewModel).update()
        }
    }

    fun onEvent(event: DefaultStateBaseB) {
        when(event) {
            // Cancel stops the spinner, flags the setup as canceled and stops the timeout job.
            DefaultStateObjectB.INSTANCE -> {
                _viewState.update { current ->
                    current.copy(isLoading = false)
                }
                hotspotSetupCanceled = true
                setupTimerJob?.cancel()
            }
            is SetupHotspotState -> {
                commonData.IS_SETT_UPDATE = true
                // For example, a seven-character password shows the minimum-length toast and
                // returns before any timer or routine starts; eight characters proceed.
                if(event.hotspot.password.length < 8){
                    _eventState.update { ShowToast(R.string.onboarding_hotspot_password_min_length) }
                    _viewState.update { it.copy(isLoading = false) }
                    return
                }
                _viewState.update { current ->
                    current.copy(isLoading = true)
                }
                _eventState.update { ApplySettingsEvent.INSTANCE }
                // Any earlier timer is cancelled and the timed-out flag reset before a fresh
                // timeout starts, so an older timer does not keep running against the new attempt.
                setupTimerJob?.cancel()
                setupTimedOut = false
                setupTimerJob = viewModelScope.launch {
                    hotspotSetupTimeout()
                }

                // The routine runs only when the state has a selected camera and a device was
                // found for the passed camera; otherwise just the timer runs.
                _viewState.value.selectedCamera?.let {
                    dsDevice?.let { device ->
                        viewModelScope.launch {
                            hotspotSetupRoutine(device, event.hotspot)
                        }
                    }
                }
            }
        }
    }

    internal fun markSetupTimedOut() {
        setupTimedOut = true
    }

    /**
     * The polling routine stops once the setup is canceled or has timed out.
     */
    internal fun hotspotSetupCanceled(): Boolean = hotspotSetupCanceled || setupTimedOut

    /**
     * Stops the polling of an earlier setup, so only the latest routine applies Wi-Fi statuses.
     */
    internal suspend fun cancelHotspotSetup() {
        val current = currentCoroutineContext()[Job]
        // The calling coroutine is not cancelled even if it is already recorded, so a routine can
        // call this on itself repeatedly.
        setupRoutineJob?.takeIf { it != current }?.cancel()
        setupRoutineJob = current
    }

    /**
     * The camera handed to the screen, or null when its device is not connected.
     */
    @JvmName("getConnectedDashCamera")
    internal fun getDashCamera(): DashCamera? =
        dashCamera?.takeIf { dsDevice?.connectionState == DeviceConnectionState.CONNECTED }

    internal fun applyWifiStatus(wifiStatus: WifiUserStatus?) {
        if(hotspotSetupCanceled){ return }
            val state = when (wifiStatus) {
                // A null status is treated the same as NO_WIFI_CONNECTION.
                WifiUserStatus.NO_WIFI_CONNECTION, null -> HotspotSetupStatus.HOTSPOT_SETUP_CONNECTING
                WifiUserStatus.NO_SERVER_CONNECTION-> HotspotSetupStatus.HOTSPOT_SETUP_CONNECTED
                WifiUserStatus.UNAUTHORIZED-> HotspotSetupStatus.HOTSPOT_SETUP_AUTHORIZING
                WifiUserStatus.AUTHORIZED -> HotspotSetupStatus.HOTSPOT_SETUP_SUCCESS
            }

            _viewState.update { current ->
                current.copy(hotspotSetupStatus = state)
            }

            // Only AUTHORIZED ends the setup: loading stops and a ClearSettingsEvent is posted.
            if (wifiStatus == WifiUserStatus.AUTHORIZED) {
                _viewState.update { current ->
                    current.copy(isLoading = false)
                }
                _eventState.update { ClearSettingsEvent.INSTANCE }
            }
    }
}
