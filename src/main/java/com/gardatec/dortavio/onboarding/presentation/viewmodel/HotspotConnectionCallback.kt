/*
 * Connection listener for the hotspot step that, on a Bluetooth disconnect, cancels and clears the
 * hotspot and setup-timer jobs, detaches itself from the device, hides the progress bar and raises
 * a HotspotConnectionError event.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import android.bluetooth.BluetoothProfile
import kotlinx.coroutines.flow.update
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.callback.DSConnectionCallbackImpl

internal class HotspotConnectionCallback(
    private val viewModel: OnboardingViewModel,
    private val device: DSDevice,
) : DSConnectionCallbackImpl() {

    override fun onConnectionChanged(status: Int, newState: Int) {
        super.onConnectionChanged(status, newState)
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            viewModel.hotspotJob?.cancel()
            viewModel.hotspotJob = null
            device.removeCallback(this@HotspotConnectionCallback)
            viewModel.showProgressBar(false)
            // The setup timer is cancelled too, so its job does not keep running after the error
            // is raised.
            viewModel.setupTimerJob?.cancel()
            viewModel.setupTimerJob = null
            // update sets the event value outright, replacing any event the state flow still
            // holds.
            viewModel._eventState.update {
                OnboardingEvent.HotspotConnectionError
            }
        }
    }
}
