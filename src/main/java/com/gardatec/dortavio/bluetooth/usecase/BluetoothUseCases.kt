/*
 * Exposes its BtManager to the module, and scanDevices reads connected devices through it.
 */
package com.gardatec.dortavio.bluetooth.usecase

import dortavio.core.bt.BtManager
import dortavio.core.bt.usecase.BluetoothUseCase

class BluetoothUseCases(
  internal val btManager: BtManager
) : BluetoothUseCase
