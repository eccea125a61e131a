/*
 * Renders each GPS view state on the host fragment. It sets the enable switch on only when the
 * status is ON, resubmits the two coordinate system labels, and selects one of them.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.gps.GPSViewModel
import com.gardatec.dortavio.viewmodel.gps.ViewState
import kotlinx.coroutines.flow.FlowCollector

class GpsViewStateCollector(
    private val host: GpsFragment,
) : FlowCollector<ViewState> {
    override suspend fun emit(state: ViewState) {
        host.binding.switchGpsEnable.isChecked =
            state.gpsStatus == GPSViewModel.GPSStatus.ON
        host.settingSelectAdapter.submitList(
            listOf(host.getString(R.string.gps_coord_0), host.getString(R.string.gps_coord_1)),
        )
        // The selection is the coordinate system's ordinal, so ordinal 0 highlights gps_coord_0
        // and ordinal 1 highlights gps_coord_1.
        host.settingSelectAdapter.setSelectedPosition(state.coordinateSystem.ordinal)
    }
}
