package com.gardatec.maps.service.screenfactories

class ScreenFlowLambda(
    private val screen: NavigationMapScreen,
) {
    suspend operator fun invoke() {
        // Suspends while mapRefreshStyleTrigger is collected; one DurationCollector per invoke receives every
        // emission.
        screen.mapDataHolder.mapRefreshStyleTrigger.collect(DurationCollector(screen))
    }
}
