/*
 * Flow collector that passes each emitted MainViewMode straight to the map view fragment's
 * onMainViewModeChanged, in emission order.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.data.model.MainViewMode
import kotlinx.coroutines.flow.FlowCollector

class MainViewModeFlowAdapter(private val mapViewFragment: MapViewFragment) : FlowCollector<MainViewMode> {
    override  suspend fun emit(mainViewMode: MainViewMode) {
        mapViewFragment.onMainViewModeChanged(mainViewMode)
    }
}
