package com.gardatec.dortavio.bluetooth.usecase

import dortavio.core.bluetooth.BluetoothDeviceManager
import dortavio.core.bt.usecase.BluetoothUseCase

/**
 * btManager is public so CollectDevicesLambda can read connected devices.
 */
class BluetoothManagerUseCase(val btManager: BluetoothDeviceManager) : BluetoothUseCase
