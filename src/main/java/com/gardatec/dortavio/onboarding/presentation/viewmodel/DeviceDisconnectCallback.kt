/*
 * Reacts to connection changes on one device: when the new state is 0, it cancels the owner's
 * pending job, disconnects, unregisters itself, clears loading and shows connection lost.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.callback.DSConnectionCallbackImpl

class DeviceDisconnectCallback(
  private val owner: OnboardingViewModel,
  private val device: DSDevice,
) : DSConnectionCallbackImpl() {
  override fun onConnectionChanged(status: Int, newState: Int) {
    if (newState == 0) {
      owner.alexaJob?.cancel()
      owner.disconnectSelectedDevice()
      // Removing itself stops later state changes from repeating this teardown.
      device.removeCallback(this)
      owner.setLoading(false)
      owner.showConnectionLost()
    }
  }
}
