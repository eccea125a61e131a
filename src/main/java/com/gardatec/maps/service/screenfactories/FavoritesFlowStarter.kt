package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.CoroutineScope

class FavoritesFlowStarter(private val screen: NavigationMapScreen) {
    /**
     * Suspends while the favorites query is collected, and each result goes to FavoritesCollector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        screen.getMapBoxSearchRepository().queryAll()
            .collect(FavoritesCollector(screen))
    }
}
