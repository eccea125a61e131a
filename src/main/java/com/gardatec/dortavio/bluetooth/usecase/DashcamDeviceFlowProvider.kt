/*
 * Emits the vehicle list each time either the list or the Bluetooth device state changes. Before
 * each emission it links every dashcam to the device with the same address.
 */
package com.gardatec.dortavio.bluetooth.usecase

import dortavio.core.bt.model.ui.DevicesState
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import dortavio.core.bt.BtManager

class DashcamDeviceFlowProvider(
  private val vehicleListHandler: VehicleListHandler,
  private val btManager: BtManager
) {

  fun observeDashcamDevices(): Flow<List<Vehicle>> = combine(
    vehicleListHandler.vehiclesListFlow,
    btManager.devicesFlow
  ) { vehicles, devicesState: DevicesState ->
    val dashcams = mutableListOf<DashCamera>()
    vehicles.toList().forEach { dashcams += it.dashcams.toList() }
    dashcams.forEach { cam ->
      val device = devicesState.devices.firstOrNull {
        it.device.address == cam.deviceAddress
      }
      // This is set on every pass, so a dashcam whose device has disappeared gets null.
      cam.dsDevice = device
      // Only devices that were found and have no GATT yet are connected, and dashcams for which
      // isStolen() is true are skipped.
      if (device != null && device.gatt == null && !cam.isStolen()) {
        btManager.connect(device)
      }
    }
    vehicles
  }
}
