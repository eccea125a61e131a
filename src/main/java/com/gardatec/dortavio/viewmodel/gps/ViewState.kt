/*
 * An immutable snapshot of the GPS screen, replaced through copy on every change.
 */
package com.gardatec.dortavio.viewmodel.gps

import com.gardatec.dortavio.model.DashCamera

data class ViewState(
    val selectedDevice: DashCamera?,
    val gpsStatus: GPSViewModel.GPSStatus,
    val coordinateSystem: GPSViewModel.CoordinateSystem,
)
