/*
 * Turns a device's session result into an ErrorState or SuccessState tagged with the device name,
 * or an empty string when the name is null. It then closes the shared channel, so the first result
 * from any device ends the stream.
 */
package com.gardatec.dortavio.bluetooth.usecase

import app.mapui.data.ErrorState
import app.mapui.data.DataUpdate
import app.mapui.data.SuccessState
import session.SessionResultListener
import kotlinx.coroutines.channels.ProducerScope
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.DSDevice

class DeviceResultCallback(private val scope: ProducerScope<DataUpdate>, private val device : DSDevice) :
  SessionResultListener {
  override fun sendError(error: ErrorType.Bluetooth) {
    scope.trySend(ErrorState(device.deviceInfo.name() ?: "", error.resources))
    scope.close()
  }

  override fun sendSuccess() {
    scope.trySend(SuccessState(device.deviceInfo.name() ?: ""))
    scope.close()
  }
}
