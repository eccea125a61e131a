/*
 * Feeds each signal direction to an AlertRouteSyncAction; collectLatest cancels unfinished
 * handling when a newer value arrives.
 */
package com.gardatec.maps.domain.utility

import kotlinx.coroutines.flow.collectLatest

suspend fun alertCollectLambda(radarAlertsManager: RadarAlertsManager) {
    radarAlertsManager
        .radarAlertsRepository
        .signalDirection
        .collectLatest(
            AlertRouteSyncAction(radarAlertsManager)
        )
}
