/*
 * Collects liveAlertsViewState from mapDataHolder into an AlertCollector for this screen,
 * suspending while collection lasts.
 */
package com.gardatec.maps.service.screenfactories

suspend fun NavigationMapScreen.ObserveAlerts() {
    mapDataHolder.liveAlertsViewState.collect(AlertCollector(this))
}
