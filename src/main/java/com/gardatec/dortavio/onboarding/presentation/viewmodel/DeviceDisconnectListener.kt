/*
 * On a connection state of 0, cancels the view model's bond and ready jobs, clears its device and
 * connection data, and publishes DeviceUnbonded.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import bluetooth.session.ConnectionCallback
import dortavio.core.bt.model.DortaVioBtDevice

class DeviceDisconnectListener(
    private val viewModel: OnboardingViewModel,
    private val device: DortaVioBtDevice,
) : ConnectionCallback() {
    override fun onStateChanged(state: Int) {
        if (state == 0) {
            viewModel.bondJob?.cancel()
            viewModel.clearDeviceState()
            // Detaches this listener so later state changes on the device no longer reach it.
            device.removeConnectionCallback(this)
            viewModel.setLoading(false)
            viewModel.readyJob?.cancel()
            viewModel.clearConnection()
            viewModel.connectionState.value = DeviceUnbonded
        }
    }
}
