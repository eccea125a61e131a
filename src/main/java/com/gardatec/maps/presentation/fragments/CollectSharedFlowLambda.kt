/*
 * Passes each alert-state event from mapViewModel to a DefenderAlertsListener bound to this
 * fragment.
 */
package com.gardatec.maps.presentation.fragments

private suspend fun RadarAlertFragment.CollectSharedFlowLambda() {
    mapViewModel.alertState().events().collect(DefenderAlertsListener(this))
}
