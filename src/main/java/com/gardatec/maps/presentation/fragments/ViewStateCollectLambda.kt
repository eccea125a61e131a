/*
 * Shows or hides the radar fragment's alerts on each view state, according to trafficEnabled.
 */
package com.gardatec.maps.presentation.fragments

class ViewStateCollectLambda(private val fragment: RadarAlertFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.viewState.collect { state ->
            fragment.setAlertsVisible(state.trafficEnabled)
        }
    }
}
