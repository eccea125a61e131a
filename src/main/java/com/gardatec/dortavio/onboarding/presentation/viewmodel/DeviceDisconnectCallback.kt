package com.gardatec.dortavio.onboarding.presentation.viewmodel

import bluetooth.session.ConnectionCallback
import dortavio.core.bt.model.DortaVioBtDevice

class DeviceDisconnectCallback(
  private val owner: OnboardingViewModel,
  private val device: DortaVioBtDevice,
) : ConnectionCallback() {
  override fun onStateChanged(state: Int) {
    // Only state 0 starts teardown. Every other state is ignored.
    if (state == 0) {
      owner.deviceJob?.cancel()
      owner.releaseDevice()
      // The callback removes itself, so this teardown runs once per registration.
      device.removeConnectionCallback(this)
      owner.setLoading(false)
      owner.onDisconnected()
    }
  }
}
