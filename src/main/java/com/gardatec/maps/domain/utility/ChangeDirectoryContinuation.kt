package com.gardatec.maps.domain.utility

import com.gardatec.dortavio.map.data.repository.PremiumStateRepository
import kotlinx.coroutines.flow.combine

/** Combines the map type state with the alert flow and collects the result. */
suspend fun MapViewModel.collectTrafficState() {
    // Emits nothing until both flows have emitted once; collect suspends while they keep running.
    combine(
        (mapsSubscriptionManager as PremiumStateRepository).mapTypeState,
        btManager.refreshAlerts(),
        MapTypeChangeLambda(this)
    ).collect(BondMarkerSettingsSyncAction(this))
}
