/*
 * Drives the mayday screen: a Bluetooth mayday start opens it, and a countdown then runs. When the
 * countdown runs out, or the user skips it, an incident report is sent with the last known
 * location. The remaining seconds live in viewState, while one-shot navigation, error and loading
 * effects go out through viewEffect. User and timer events pass through onEvent, which works in
 * viewModelScope so callers never wait on the report. Every ending path calls closeMayDay, which
 * releases the held device, tells it the app cancelled and navigates to CLOSE.
 */
package com.gardatec.dortavio.viewmodel.mayday

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dortavio.core.bt.model.callback.MayDayCallback
import dortavio.core.bt.error.ErrorType
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.bluetooth.IncidentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.BtPreference
import dortavio.core.bt.model.values.BtUuid
import dortavio.feature.emergency.domain.usecase.EmergencyDispatchUseCase
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase

class MayDayViewModel(
    private val sendIncidentReportUseCase: EmergencyDispatchUseCase,
    private val getAllEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
    private val locationHolder: LocationHolder,
    private val btManager: BtManager,
    private val incidentManager: IncidentManager
) : ViewModel() {

    /**
     * Held so that the Cancelled, Error and Initial events can stop the countdown before it runs
     * out.
     */
    private var timerJob: Job? = null

    /**
     * The countdown starts at DEFAULT_SECONDS and the text fields start empty.
     */
    private val _viewState = MutableStateFlow(MayDayViewState(DEFAULT_SECONDS, "", "", "", ""))
    /**
     * A null value means no pending effect; MayDayLoadingState resets it to null.
     */
    private val _viewEffect = MutableStateFlow<MayDayStateBase?>(null)

    val viewState: StateFlow<MayDayViewState> = _viewState.asStateFlow()
    val viewEffect: StateFlow<MayDayStateBase?> = _viewEffect.asStateFlow()

    init {
        // Feeds the emergency info stream to MayDayEffectCollector until viewModelScope is
        // cancelled.
        viewModelScope.launch {
            getAllEmergencyInfoUseCase()
                .collect(MayDayEffectCollector(this@MayDayViewModel))
        }
        btManager.maydayCallback = object : MayDayCallback {
            override fun onMaydayCancel(dsDevice: DSDevice) {
                closeMayDay()
            }

            override fun onMaydayStart(dsDevice: DSDevice) {
                // A start while a device is already held is ignored, so repeated starts do not
                // reopen the screen or swap the device.
                if (incidentManager.maydayDevice == null) {
                    incidentManager.maydayDevice = dsDevice
                    _viewEffect.update {
                        NavigateTo(MayDayViewEffect.NavigateTo.Route.MAYDAY)
                    }
                }
            }

            override fun onFailure(error: ErrorType.Bluetooth) {}
        }
    }

    private fun closeMayDay() {
        // The device is taken and cleared before writing, so a second close finds null and writes
        // nothing again.
        val device = incidentManager.maydayDevice
        incidentManager.maydayDevice = null
        incidentManager.removeMaydayCallback()
        // Sends the app-cancel preference to the device; skipped when no device is held.
        device?.writeCharacteristic(
            BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX, BtPreference.PREF_UPDATE_MAYDAY_CANCEL_APP.toByteArray()
        )
        _viewEffect.update {
            NavigateTo(MayDayViewEffect.NavigateTo.Route.CLOSE)
        }
    }

    private fun startTimer() {
        // Clears any earlier effect before the countdown begins; onEvent does this in its own
        // coroutine.
        onEvent(MayDayLoadingState.INSTANCE)
        // Read once, so a restarted timer continues from where the last one stopped rather than
        // from the default.
        val remainingSeconds = _viewState.value.remainingSeconds
        // Example: from 150 it emits 150, 149 and so on down to 0, with a one-second delay after
        // each, so it completes about 151 seconds later; a cancelled flow completes with a
        // non-null cause and sends nothing.
        timerJob = flow {
            for (count in remainingSeconds downTo 0) {
                emit(count)
                delay(DELAY_SECONDS)
            }
        }.onEach { count ->
            _viewState.update { value -> value.copy(remainingSeconds = count) }
        }.distinctUntilChanged().cancellable()
            .onCompletion { cause ->
                // The countdown ran out without being cancelled, so the report is sent
                if (cause == null) onEvent(MayDayCancelledState.INSTANCE)
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        timerJob?.start()
    }

    fun onEvent(event: MayDayViewEffect) {
        // The report's collection keeps running after the call returns and stops when the view
        // model is cleared.
        viewModelScope.launch {
            when (event) {
                MayDayCancelledState.INSTANCE, MayDayErrorState.INSTANCE -> {
                    // Stops any countdown still running before sending, so it cannot run out while
                    // the report is sent and send a second one.
                    timerJob?.cancel()
                    // Falls back to a newly built Location when no last location is known, so the
                    // report is still sent.
                    sendIncidentReportUseCase(
                        locationHolder.getLastLocation() ?: Location("")
                    ).collect {
                        when (it) {
                            is ResultState.Success -> {
                                // A delivered report ends the mayday and notifies the device.
                                closeMayDay()
                            }

                            is ResultState.Failure -> {
                                _viewEffect.update { _ -> ShowError(it.error.message) }
                                // Without internet the mayday stays open; any other error closes
                                // it once the screen has taken the error, so CLOSE does not
                                // replace it unseen.
                                if (it.error != FailureType.Network) {
                                    // first suspends until something replaces the ShowError value,
                                    // for example MayDayLoadingState setting it to null.
                                    _viewEffect.first { effect -> effect !is ShowError }
                                    closeMayDay()
                                }
                            }

                            // Shown while the use case reports that sending is in progress.
                            ResultState.Loading -> _viewEffect.update {
                                Loading(MayDayViewEffect.Loading.Status.SENDING)
                            }
                        }
                    }
                }

                MayDayInitialState.INSTANCE -> {
                    // Stops the countdown so it cannot run out after closing and send a report.
                    timerJob?.cancel()
                    closeMayDay()
                }

                MayDayLoadingState.INSTANCE -> _viewEffect.update { null }

                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the mayday callback even when the mayday was never closed.
        incidentManager.removeMaydayCallback()
    }

    companion object {
        private const val TAG = "MAYDAY"
        /**
         * Length of the countdown in seconds, used as the starting remainingSeconds.
         */
        private const val DEFAULT_SECONDS = 150
        /**
         * One countdown step per second.
         */
        private val DELAY_SECONDS = 1.toDuration(DurationUnit.SECONDS)

        /**
         * These static accessors give code outside the class the private mutable flows and the
         * private startTimer.
         */
        @JvmStatic
        fun getMutableViewEffect(viewModel: MayDayViewModel) = viewModel._viewEffect

        @JvmStatic
        fun getMutableViewState(viewModel: MayDayViewModel) = viewModel._viewState

        @JvmStatic
        fun startTimer(viewModel: MayDayViewModel) = viewModel.startTimer()
    }

    interface Factory {
        fun create(): MayDayViewModel
    }

    /** The close button ends the mayday without sending. */
    fun onCloseClick() = onEvent(MayDayInitialState.INSTANCE)

    /** Cancelling the SOS stops the countdown and sends nothing. */
    fun onCancelClick() = onEvent(MayDayInitialState.INSTANCE)

    /** Sending at once skips the rest of the countdown. */
    fun onIgnoreClick() = onEvent(MayDayCancelledState.INSTANCE)
}
