package com.gardatec.dortavio.bluetooth.usecase

import android.bluetooth.BluetoothGatt
import bluetooth.session.ConnectionCallback
import kotlinx.coroutines.channels.ProducerScope

class ResultCallback(
  private val scope: ProducerScope<ProgressState>
) : ConnectionCallback() {

  /**
   * Only GATT_SUCCESS ends the flow. Any other result leaves it open.
   */
  override fun onResult(result: Int) {
    when (result) {
      BluetoothGatt.GATT_SUCCESS -> {
        scope.trySend(ProgressIdle.INSTANCE)
        scope.close()
      }
    }
  }
}
