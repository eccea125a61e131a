/*
 * Wraps a BtManager as a BluetoothUseCase; CollectDevicesLambda reads its connected devices
 * through the public btManager.
 */
package com.gardatec.dortavio.bluetooth.usecase

import dortavio.core.bt.BtManager
import dortavio.core.bt.usecase.BluetoothUseCase

class BluetoothManagerUseCase(val btManager: BtManager) : BluetoothUseCase
