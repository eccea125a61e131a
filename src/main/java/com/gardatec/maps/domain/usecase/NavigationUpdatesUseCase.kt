/*
 * Merges three repository streams (route progress, available routes and arrival info) into one
 * Flow of BaseRouteState. Each collection of the flow launches its own three collectors, and each
 * one sends into the same producer channel. Each progress key is mapped to maneuvers, and the code
 * suspends until lane data is built. It then sends a PrimaryInfoChangedEvent and saves the same
 * key, maneuvers and lanes in the shared progress state holder.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.data.repository.ManeuverResultTransformer
import com.gardatec.maps.data.repository.NavigationRepositoryImpl
import com.gardatec.maps.data.repository.RoadShieldsCallback
import com.gardatec.maps.data.repository.RoadShieldsTransformer
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder.NavigationProgressState
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import dortavio.core.common.data.AppBackgroundStateHolder
import common.CommonDataFacade
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import app.mapui.geometry.BaseRouteState
import app.mapui.geometry.LanesState
import app.mapui.geometry.ManeuverKey
import app.mapui.geometry.PrimaryInfoChangedEvent
import com.gardatec.maps.domain.repository.NavigationRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

internal class NavigationUpdatesUseCase(
    private val repo: NavigationRepository,
    private val navigationProgressStateHolder: NavigationProgressStateHolder,
    private val appBackgroundStateHolder: AppBackgroundStateHolder,
    private val commonData: CommonDataFacade
) {

    /**
     * Nothing runs until the flow is collected. Each collection gets its own channel and its own
     * child coroutines in the callbackFlow scope.
     */
    operator fun invoke(): Flow<BaseRouteState> = callbackFlow {

        val collectManeuvers = launch {
            repo.routeProgressFlow.collect(ManeuverUpdateHandler(this@callbackFlow))

        }
        val getRouteList = launch {
            repo.routeAvailableFlow.collect ( RouteListCollector(this@callbackFlow))
        }
        val getArriveInfo = launch {
            repo.arriveInfoFlow.collect(NavigationEventCollector(this@callbackFlow))
        }


        collectManeuvers.start()
        getRouteList.start()
        getArriveInfo.start()
        // Keeps the producer open until the collector cancels or the channel closes. callbackFlow
        // fails if its block ends without awaitClose.
        awaitClose {
            collectManeuvers.cancel()
            getRouteList.cancel()
            getArriveInfo.cancel()
        }
    }

    /**
     * An inner class, so it uses the outer instance's repo, state holders and commonData. It sends
     * only into the scope it was built with.
     */
    inner class ManeuverUpdateHandler(
        private val scope: ProducerScope<BaseRouteState>
    ) : FlowCollector<ManeuverKey> {

        override suspend fun emit(value: ManeuverKey) {
            handleManeuver(value)
        }

        private suspend fun handleManeuver(maneuverKey: ManeuverKey) {
            val maneuvers = repo.mapManeuvers(maneuverKey)
            // An error or absent result ends handling here: nothing is sent and the progress state
            // keeps its old value.
            val hasMainManeuver = maneuvers.maneuver?.isError == false
            if (!hasMainManeuver) return

            // Suspends until the maneuver result has been turned into lane data
            val lanesDeferred = suspendCoroutine { continuation: Continuation<LanesState> ->
                maneuvers.maneuver!!.fold(
                    ManeuverResultTransformer(continuation),
                    RoadShieldsTransformer(repo as NavigationRepositoryImpl, RoadShieldsCallback(continuation))
                )
            }
            val lanes = lanesDeferred

            // The background and Android Auto flags are read once, at the moment this event is
            // built.
            val event = PrimaryInfoChangedEvent(
                maneuverKey,
                maneuvers,
                lanes,
                appBackgroundStateHolder.isAppInBackground,
                commonData.isAndroidAutoRunning(),
                commonData.isAndroidAutoInForeground()
            )
            // trySend does not suspend. If the channel is full or closed, the event is dropped and
            // the failure is ignored, but the state update below still runs.
            scope.trySend(event)

            // Written after the send, so the holder keeps the most recent maneuver that had no
            // error.
            navigationProgressStateHolder.navigationProgressState.value =
                NavigationProgressState(maneuverKey, maneuvers, lanes)
        }
    }
}
