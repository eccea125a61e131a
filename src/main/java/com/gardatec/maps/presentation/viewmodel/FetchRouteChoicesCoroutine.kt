/*
 * Requests routes from the stored origin to the stored destinations and publishes the outcome as a
 * MapBoxRouteState in mapRouteFlowOf. Its inputs come from routeDetailsFlowOf, and it returns
 * early without an origin or without destinations. An empty or failed result clears the routes.
 */
package com.gardatec.maps.presentation.viewmodel

import event.Failure
import event.IdleState
import event.Success
import com.gardatec.maps.domain.model.GeoPoint
import kotlinx.coroutines.flow.update

private suspend inline fun MapBoxRouteChoiceViewModel.fetchRouteChoices() {
    val destinations = routeDetailsFlowOf.value.destinationPoints
    val origin = routeDetailsFlowOf.value.originPoint ?: return

    if (destinations.isEmpty()) return

    mapRouteFlowOf.update { current -> current.copy() }

    // Destinations without a point are dropped, so fewer points than destinations can be sent.
    val destinationPoints = destinations.mapNotNull { it.point }.map { GeoPoint(it.latitude(), it.longitude()) }

    val result = navigationRepositoryOf.requestRoute(
        origin = origin,
        destinations = destinationPoints,
        excludedFeatures = avoidedFeatures
    )

    when (result) {
        is Success -> {
            if (result.data.isNotEmpty()) {
                // The first returned route becomes the primary one, and all routes stay as
                // alternatives.
                val primary = result.data.first()
                mapRouteFlowOf.update { MapBoxRouteState(primary, result.data, false) }
                routeDetailsFlowOf.update { details ->
                    details.copy(avoidHighways = details.avoidHighways, avoidTolls = details.avoidTolls)
                }
            } else {
                mapRouteFlowOf.update { MapBoxRouteState(null, emptyList(), false) }
            }
        }
        is Failure -> mapRouteFlowOf.update { MapBoxRouteState(null, emptyList(), false) }
        is IdleState -> mapRouteFlowOf.update { current -> current.copy() }
    }
}
