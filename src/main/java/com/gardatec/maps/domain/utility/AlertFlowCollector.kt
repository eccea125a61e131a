package com.gardatec.maps.domain.utility

// Collects navigation state updates into the trip session collector; never returns.
class AlertFlowCollector(
    private val manager: NavigationController
) {
    suspend fun invoke() {
        // Cancelling the calling coroutine is the only way to stop collection.
        manager.navigationStateHolder.stateUpdates().collect(TripSessionCollector(manager))
    }
}
