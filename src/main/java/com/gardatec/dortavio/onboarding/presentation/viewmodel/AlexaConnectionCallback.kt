/*
 * Connection listener that, when the device reports a Bluetooth disconnect, cancels and clears the
 * view model's Alexa job, detaches itself from the device, hides the progress bar and opens the
 * success screen.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import android.bluetooth.BluetoothProfile
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.callback.DSConnectionCallbackImpl

internal class AlexaConnectionCallback(
    private val viewModel: OnboardingViewModel,
    private val device: DSDevice,
) : DSConnectionCallbackImpl() {

    override fun onConnectionChanged(status: Int, newState: Int) {
        super.onConnectionChanged(status, newState)
        // Other state changes go only to the base class, and a disconnect here counts as success,
        // not as an error.
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            viewModel.alexaJob?.cancel()
            viewModel.alexaJob = null
            device.removeCallback(this)
            viewModel.showProgressBar(false)
            viewModel.openSuccess()
        }
    }
}
