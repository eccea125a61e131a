/*
 * Rebuilds the vehicle list whenever either the vehicle list or the Bluetooth device state
 * changes. It links each dashcam to the device with the same address and returns the same vehicle
 * objects, changed in place. A matched device with no connection state is asked to connect unless
 * its dashcam is stolen.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import dortavio.core.bt.BtManager

/**
 * Match BT Devices with DS_Devices in [com.gardatec.dortavio.model.Vehicle]
 * Also initiate device connection if [dortavio.core.bt.model.DSDevice] is offline
 */
class MatchDevicesUseCase @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    private val btManager: BtManager
) {
    operator fun invoke(): Flow<List<Vehicle>> =
        combine(vehicleListHandler.vehiclesListFlow, btManager.devicesFlow) { vehicles, state ->
            vehicles.forEach { v ->
                v.dashcams.forEach { dc ->
                    dc.dsDevice = state.devices.find { device -> device.device.address == dc.deviceAddress }
                    if (dc.dsDevice?.connectionState == null && !dc.isStolen()) {
                        // When no device matched, this returns from the lambda for this dashcam
                        // only and moves on to the next one.
                        btManager.connect(dc.dsDevice ?: return@forEach)
                    }
                }
            }
            vehicles
        }
}
