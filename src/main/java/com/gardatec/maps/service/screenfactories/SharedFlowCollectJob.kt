package com.gardatec.maps.service.screenfactories

/**
 * Suspends while progress states are collected, passing each one to
 * NavigationProgressStateCollector.
 */
class SharedFlowCollectJob(private val screen: NavigationMapScreen) {
    suspend operator fun invoke() {
        screen.getNavigationProgressStateHolder().stateFlow().collect(
            NavigationProgressStateCollector(screen)
        )
    }
}
