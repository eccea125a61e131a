/*
 * Starts two independent collectors in the given scope: view state rendered on the main
 * dispatcher, and favorite events on the scope's own dispatcher.
 */
package com.gardatec.maps.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectorLaunchLambda(private val fragment: DirectionFragment) {

    /**
     * Returns at once; each collector runs until its flow ends or the scope is cancelled.
     */
    suspend fun launchCollectors(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            fragment.addressViewModel.viewState.collect(DirectionStateCollector(fragment))
        }

        scope.launch {
            fragment.addressViewModel.favoriteEvents.collect(FavoriteEventCollector(fragment))
        }
    }
}
