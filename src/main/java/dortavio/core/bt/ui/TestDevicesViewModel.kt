/*
 * Runs device scanning, onboarding and Wi-Fi mode switching as coroutines in the view model scope,
 * so all of that work stops when the view model is cleared. Only the scan is kept in job; onboard
 * and changeWifiMode start coroutines that nothing here tracks or cancels.
 */
package dortavio.core.bt.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import dortavio.core.bt.BtManager
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.wifi.WifiMode
import dortavio.core.bt.usecase.OnboardingBluetoothUseCase
import dortavio.core.bt.usecase.ScanDevicesUseCase
import dortavio.core.common.network.ResultState

class TestDevicesViewModel @Inject constructor(
    private val scanDevicesUseCase: ScanDevicesUseCase,
    private val onboardingBluetoothUseCase: OnboardingBluetoothUseCase,
    val btManager: BtManager
) : ViewModel() {

    var job: Job? = null

    fun start() {
        // Cancelling first means repeated start calls never leave two scans collecting at once.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.Main) {
            scanDevicesUseCase().collect {
                when (it) {
                    is ResultState.Success -> {
                    }
                    is ResultState.Failure -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun onboard(device: DSDevice) {
        viewModelScope.launch {
            // An empty collect just runs the onboarding flow to completion and discards every
            // state it emits.
            onboardingBluetoothUseCase(device).collect()
        }
    }

    fun changeWifiMode(device: DSDevice) {
        viewModelScope.launch {
            device.changeWifiModeNew(WifiMode.ACCESS_POINT_MODE_2_4GHZ)
        }
    }
}
