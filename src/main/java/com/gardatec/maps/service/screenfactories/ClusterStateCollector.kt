package com.gardatec.maps.service.screenfactories

import com.gardatec.dortavio.auto.AutoSessionController

class ClusterStateCollector(private val screen: ClusterLoadingScreen) {

    /**
     * autoSessionController must be an AutoSessionController, or the cast throws.
     */
    suspend operator fun invoke() {
        (screen.autoSessionController as AutoSessionController).stateFlow.collect(ClusterScreenCollector(screen))
    }
}
