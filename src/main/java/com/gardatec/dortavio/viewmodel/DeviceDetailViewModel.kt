/*
 * Shows a dash camera's details and fills in its firmware version. The camera comes from saved
 * navigation state. Its Bluetooth device is found once through the vehicle registry. A coroutine
 * started at construction then asks the resolver for the version and writes it into the view
 * state.
 */
package com.gardatec.dortavio.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.usecase.DeviceVersionResolver

@SuppressLint("MissingPermission")
@HiltViewModel
class DeviceDetailViewModel @Inject constructor(
    private val vehicleListHandler: VehicleRegistry,
    savedStateHandle: SavedStateHandle,
    private val getFwVersionUseCase: DeviceVersionResolver
) : ViewModel() {
    private val _viewState: MutableStateFlow<DeviceViewState> = MutableStateFlow(
        DeviceViewState(true, "", "", "", 1)
    )
    val viewState: StateFlow<DeviceViewState> = _viewState.asStateFlow()

    /**
     * Null when the key is absent; then dsDevice is null too and the version lookup does nothing.
     */
    private val device: DashCamera? =
        savedStateHandle.get<DashCamera?>("key_dash_camera")

    /**
     * Declared before the init block, so it is already set when the coroutine starts; null when
     * the registry has no camera with this id.
     */
    private val dsDevice: DSDevice? = device?.let {
        vehicleListHandler.findDashcamById(it.id)?.dsDevice
    }

    init {
        // The lookup runs on IO. Its result replaces only firmwareVersion and leaves the other
        // fields as they were.
        viewModelScope.launch(Dispatchers.IO) {
            val btDevice = dsDevice ?: return@launch
            val deviceVersion =
                getFwVersionUseCase.resolveDeviceVersion(btDevice)
            _viewState.update {
                it.copy(firmwareVersion = deviceVersion.orEmpty())
            }
        }
    }

    companion object {
        private const val SOFTWARE_VERSION_RETRIES = 1
    }
}
