/*
 * Bundles an optional source vehicle, an optional dash camera, and both a full and a filtered
 * vehicle list into one immutable value.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle

data class DeviceTransferState(
    val vehicleFrom: Vehicle?,
    val dashCamera: DashCamera?,
    val vehiclesAll: List<Vehicle>,
    val vehiclesFiltered: List<Vehicle>
)
