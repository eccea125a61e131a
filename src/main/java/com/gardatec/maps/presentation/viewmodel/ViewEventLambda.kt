/*
 * Dispatches each map UI event to its effect on the map view model: lifecycle events start
 * collections, clear and selection events reset holders and publish new states, traffic toggling
 * flips and persists a flag, and route or retry events go to guidance or reload.
 */
package com.gardatec.maps.presentation.viewmodel

import app.data.MapParkingLocationState
import app.mapui.event.ClearRoutesEvent
import app.mapui.event.ClearSelectionEvent
import event.ClearedState
import app.mapui.event.MapUiEvent
import app.mapui.event.PauseEvent
import app.mapui.event.ResumeEvent
import app.mapui.event.RetryEvent
import app.mapui.event.ParkingLocationSelectedEvent
import app.mapui.event.StartFollowingRoute
import app.mapui.event.ToggleTrafficEvent
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute

class ViewEventLambda(
    private val event: MapUiEvent,
    private val viewModel: MapViewModel
) {

    operator fun invoke() = when (event) {
        is ResumeEvent -> {
            collectFavoriteVideoMarks(viewModel)
        }
        is PauseEvent -> {
            collectSnapshotFlow(viewModel)
        }
        is ClearRoutesEvent -> {
            // Data is cleared first, then ClearedState is published, retrying until the swap
            // lands.
            viewModel.mapDataHolder.clear()
            viewModel.mutableMapEventState.apply {
                while (!compareAndSet(value, ClearedState)) {}
            }
        }
        is ClearSelectionEvent -> {
            viewModel.parkingLocationHolder.parkingState().apply {
                // A state with a null point stands for no selected parking location.
                while (!compareAndSet(value, MapParkingLocationState(null))) {}
            }
        }
        is ToggleTrafficEvent -> {
            viewModel.mutableViewState.apply {
                // The toggled setting is saved before each attempt to publish it
                do {
                    // Each retry rereads the state and rewrites the preference, so the last saved
                    // value matches the flag that was published; for example, reading false saves
                    // true and publishes true.
                    val current = value
                    viewModel.prefs.edit().putBoolean("key_traffic_enabled", !current.trafficEnabled).apply()
                } while (!compareAndSet(current, current.copy(trafficEnabled = !current.trafficEnabled)))
            }
            syncTrafficModeWithPrefs(viewModel)
        }
        is ParkingLocationSelectedEvent -> {
            viewModel.parkingLocationHolder.parkingState().apply {
                while (!compareAndSet(
                        value,
                        MapParkingLocationState(GeoPoint(event.latitude, event.longitude))
                    )
                ) {}
            }
        }
        is StartFollowingRoute -> {
            handleGuidanceRoute(viewModel, event.route)
        }
        is RetryEvent -> {
            viewModel.mapDataHolder.reload()
        }
    }

    // Only Mapbox routes can be handed to the location provider
    private fun handleGuidanceRoute(viewModel: MapViewModel, route: MapRoute) {
        // Other route kinds are ignored, and nothing happens when the provider holder returns
        // null.
        if (route is MapboxRoute) {
            viewModel.customLocationProviderHolder.provider()?.setRoute(route.route)
        }
    }
}
