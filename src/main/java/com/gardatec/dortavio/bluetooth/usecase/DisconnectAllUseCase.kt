/*
 * Implements disconnectAll by cancelling turn-by-turn on every device in BtManager's readyDevices.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.maps.domain.usecase.MapUseCase
import dortavio.core.bt.BtManager

class DisconnectAllUseCase(private val btManager: BtManager) : MapUseCase {
  override fun disconnectAll() {
    btManager.readyDevices.forEach { detector ->
      detector.cancelTurnByTurn()
    }
  }
}
