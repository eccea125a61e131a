/*
 * Collects the controller's simulated-driving trigger events into a BooleanTriggerCollector bound
 * to the same controller.
 */
package com.gardatec.maps.domain.utility

class FlowCollectLambda(
    private val controller: NavigationController
) {
    /**
     * Collect simulate driving trigger events
     *
     */
    suspend operator fun invoke() {
        controller.simulateDrivingTrigger.events
            .collect(BooleanTriggerCollector(controller))
    }
}
