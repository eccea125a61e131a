/*
 * Forwards every nearestAlertViewState value to nearestAlertStateListener, suspending while it
 * collects.
 */
package com.gardatec.maps.service

internal suspend fun MainCarSession.collectNearestAlerts() {
    mapDataHolder.nearestAlertViewState.collect { nearestAlertStateListener(it) }
}
