/*
 * Collects the repository's favorite places, converts each emission with toResult2 and feeds it to
 * FavoritesCollector. The call suspends until that flow completes.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.domain.usecase.toResult2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

class FavoritesFlowStarter(private val screen: NavigationMapScreen) {
    suspend operator fun invoke(scope: CoroutineScope) {
        screen.getMapBoxSearchRepository().getFavoritePlaces().map { it.toResult2() }
            .collect(FavoritesCollector(screen))
    }
}
