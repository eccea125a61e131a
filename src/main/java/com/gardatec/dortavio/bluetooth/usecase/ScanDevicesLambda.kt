/*
 * Sends the id of the first device that reports one as a success event, then closes the channel.
 * Each device gets its own coroutine, which holds a temporary FavoriteVideoCallback until it is
 * cancelled.
 */
package com.gardatec.dortavio.bluetooth.usecase

import app.mapui.data.ErrorState
import app.mapui.data.SuccessState
import app.mapui.data.uievent
import dortavio.core.bt.model.callback.FavoriteVideoCallback
import com.gardatec.dortavio.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DSDevice

private suspend fun ProducerScope<uievent>.scanDevices(
  device: DSDevice?,
  useCases: BluetoothUseCases
) {
  // A device that is passed in is used alone; otherwise every connected device except detectors is
  // used.
  val connectedDevices = device?.let { listOf(it) }
    ?: useCases.btManager.connectedDevices.filter { it.deviceType != DeviceType.DETECTOR }
  // With no devices only an error is sent, and the channel stays open.
  if (connectedDevices.isEmpty()) {
    this.trySend(
      ErrorState(null, R.string.err_detectors_live_view)
    )
  } else connectedDevices.forEach { device ->
    launch {
      device.waitDeviceReadyJob?.join()
      val previousCallback = device.favoriteVideoCallback
      device.favoriteVideoCallback = object : FavoriteVideoCallback {
        override fun emitDeviceId() {
          trySend(SuccessState(device.deviceInfo.id ?: ""))
          close()
        }
      }
      try {
        awaitCancellation()
      } finally {
        device.favoriteVideoCallback = previousCallback
      }
    }
  }

  awaitClose {
    close()
    // Cancelling the children runs each finally block, which puts back the earlier callbacks.
    coroutineContext.cancelChildren()
  }
}
