package com.gardatec.maps.domain.utility

class ManeuverFlowCollectLambda(private val controller: NavigationController) {
    /**
     * Collect maneuver states into a new maneuver state collector
     *
     */
    suspend operator fun invoke() {
        // Suspends for as long as the flow emits, with a new collector on each call.
        controller.tripInfoViewState.collect(ManeuverStateCollector(controller))
    }
}
