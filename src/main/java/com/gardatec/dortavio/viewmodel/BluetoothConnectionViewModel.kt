/*
 * Drives the dash camera settings sync for one connection screen, exposing sync progress in
 * viewState and one-off results in eventState. The camera and settings profile come from the saved
 * state when the view model is created. connectDevice runs a SettingsSyncProducer for the chosen
 * device and profile, and passes each progress state to ProcessUseCaseEvent, which writes both
 * flows. The UI should call eventHandled after it has consumed an event so that the slot is free
 * for the next one.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import app.settings.display.SettingProfile
import com.gardatec.dortavio.bluetooth.usecase.SettingsSyncProducer
import com.gardatec.dortavio.bluetooth.usecase.SettingsSyncer
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice

@HiltViewModel
class BluetoothConnectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val vehicleListHandler: VehicleRegistry,
    private val useCase: SettingsSyncer
) : ViewModel() {
    /**
     * Progress starts at 0. This flow is public and mutable because ProcessUseCaseEvent writes it
     * from outside the class.
     */
    val _viewState = MutableStateFlow(ApplyDeviceProfileState(0))
    val viewState: StateFlow<ApplyDeviceProfileState> = _viewState.asStateFlow()
    /**
     * Null means no pending event; ProcessUseCaseEvent sets a value and eventHandled clears it.
     */
    val _eventState: MutableStateFlow<IdleStateBase?> = MutableStateFlow(null)
    val eventState: StateFlow<IdleStateBase?> = _eventState.asStateFlow()


    /**
     * Both values are read once at construction and are null if the navigation arguments lack the
     * keys.
     */
    val dashCamera: DashCamera? = savedStateHandle.get<DashCamera>(
        key = "key_dash_camera"
    )
    private val profile: SettingProfile? = savedStateHandle.get<SettingProfile>(
        key = "key_profile"
    )
    init {
        // Runs SelectedDeviceSyncLambda on the IO dispatcher inside viewModelScope, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            SelectedDeviceSyncLambda(this@BluetoothConnectionViewModel).invoke(this)
        }
    }

    fun connectDevice(
        camera: DashCamera,
        device: DSDevice
    ) {
        // Without a profile to apply, connectDevice does nothing and no flow is started.
        val updateProfile = profile ?: return
        // Only the latest sync progress matters, older updates are dropped
        callbackFlow {
            // The producer runs in the callbackFlow's producer scope and sends its progress states
            // through that channel.
            SettingsSyncProducer(device, updateProfile, useCase).run { produceSettings() }
        }.buffer(1, BufferOverflow.DROP_OLDEST)
            .onEach {
                // The same camera is captured for every state, so a SetupFinished result carries
                // the camera this sync was started for.
                ProcessUseCaseEvent(this@BluetoothConnectionViewModel, camera).process(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Clearing the event allows the next event to be observed even if it equals the previous one.
     */
    fun eventHandled() {
        _eventState.value = null
    }
}
