package com.gardatec.dortavio.bluetooth.usecase

import android.bluetooth.BluetoothGatt
import dortavio.core.bt.model.callback.DSConnectionCallbackImpl
import kotlinx.coroutines.channels.ProducerScope

class ResultCallback(
  private val scope: ProducerScope<ProgressState>
) : DSConnectionCallbackImpl() {

  /**
   * Only GATT_SUCCESS ends the flow. Any other result leaves it open. The result is the GATT
   * status of the device's next connection change.
   */
  override fun onConnectionChanged(result: Int, newState: Int) {
    when (result) {
      BluetoothGatt.GATT_SUCCESS -> {
        scope.trySend(ProgressIdle.INSTANCE)
        scope.close()
      }
    }
  }
}
