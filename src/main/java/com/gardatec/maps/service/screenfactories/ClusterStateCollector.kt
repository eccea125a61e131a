package com.gardatec.maps.service.screenfactories

import com.gardatec.dortavio.auto.AutoSessionController

class ClusterStateCollector(private val screen: ClusterLoadingScreen) {

    /**
     * checkAllDataUseCase must be an AutoSessionController, or the cast throws.
     */
    suspend operator fun invoke() {
        (screen.checkAllDataUseCase as AutoSessionController).state.collect(ClusterScreenCollector(screen))
    }
}
