/*
 * Merges the navigation repository's route-progress and available-route streams into one Flow of
 * TripInfo events. Each progress update is resolved to a maneuver and then its shields. A
 * primary-info event is sent only when both resolve, and it is then stored in the shared
 * NavigationProgressStateHolder. Route-list changes are forwarded as they arrive.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.TripInfo
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData

class TBTNavigationUseCase @Inject constructor(
    private val repo: NavigationRepository,
    private val navigationProgressStateHolder: NavigationProgressStateHolder,
    private val appBackgroundStateHolder: AppBackgroundStateHolder,
    private val commonData: CommonData,
) {
    /**
     * The flow is cold: each new collector starts its own pair of repository collections, and they
     * run concurrently in the callbackFlow's scope.
     */
    operator fun invoke(): Flow<TripInfo> = callbackFlow {
        val progressJob = launch {
            repo.routeProgressFlow.collect { progress ->
                // No maneuver, or no shields for it: nothing to send for this update.
                val maneuverInfo = repo.getManeuver(progress) ?: return@collect
                // Skip progress updates whose Mapbox maneuver resolved to an error
                if ((maneuverInfo as? ManeuverInfo.MapBox)?.maneuver?.isError() == true) {
                    return@collect
                }
                val maneuverShields = repo.getManeuverShields(maneuverInfo) ?: return@collect
                // trySend does not suspend, so if the channel buffer is full this update is not
                // delivered, yet the state holder below is still updated.
                trySend(
                    TripInfo.OnPrimaryInfoChanged(
                        progress,
                        maneuverInfo,
                        maneuverShields,
                        appBackgroundStateHolder.isAppInBackground,
                        commonData.isAndroidAutoRunning
                    )
                )
                // Written only after every filter passes, so readers of the holder see the last
                // fully resolved progress.
                navigationProgressStateHolder.navigationProgressState.value =
                    NavigationProgressStateHolder.NavigationProgressState(
                        progress,
                        maneuverInfo,
                        maneuverShields
                    )
            }
        }
        val routesJob = launch {
            repo.routeAvailableFlow.collect {
                trySend(TripInfo.OnAvailableRoutesChanged(it))
            }
        }
        progressJob.start()
        routesJob.start()

        // Keeps the producer alive until the collector cancels, then stops both repository
        // collections.
        awaitClose {
            progressJob.cancel()
            routesJob.cancel()
            close()
        }
    }
}
