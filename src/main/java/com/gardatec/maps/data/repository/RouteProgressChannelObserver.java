/*
 * Bridges route-progress callbacks from navigation into a coroutine producer. Each update is
 * handed to NavigationRepository.handleRouteProgress with the owning repository, then wrapped in a
 * RouteProgressState and offered to the producer scope.
 */
package com.gardatec.maps.data.repository;

import com.mapbox.navigation.base.trip.model.RouteProgress;
import com.mapbox.navigation.core.trip.session.RouteProgressObserver;

import kotlinx.coroutines.channels.ProducerScope;

import app.mapui.geometry.RouteProgressState;

public final class RouteProgressChannelObserver implements RouteProgressObserver {
    public final NavigationRepository repository;
    public final ProducerScope scope;

    public RouteProgressChannelObserver(NavigationRepository repository, ProducerScope scope) {
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public final void onRouteProgressChanged(RouteProgress routeProgress) {
        // The repository handles each progress before the wrapped state is sent, so its handling
        // of an update always runs ahead of that update reaching the scope.
        NavigationRepository.handleRouteProgress(repository, routeProgress);
        // Wrap the RouteProgress in a RouteProgressState object
        RouteProgressState state = new RouteProgressState(routeProgress);
        // Send the state object to the flow
        scope.trySend_JP2dKIU(state);
    }
}
