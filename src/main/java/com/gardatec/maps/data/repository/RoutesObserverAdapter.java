/*
 * Lets one RoutesObserver class serve several owners: observerKind, fixed at construction, chooses
 * how each route update is handled, and target is cast to the matching type. Kind 0 converts the
 * updated routes into MapRoute.MapBox values and offers the list to a producer scope. Kinds 1 to 4
 * and every other value pass the result to a static method on MapboxNavigation,
 * ReplayRouteSession, MapboxCarNavigationManager, VoiceInstructionsPrefetcher or
 * MapboxVoiceInstructions, in that order.
 */
package com.gardatec.maps.data.repository;

import com.mapbox.navigation.base.route.NavigationRoute;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.core.directions.session.RoutesObserver;
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult;
import com.mapbox.navigation.core.replay.route.ReplayRouteSession;
import com.mapbox.navigation.ui.androidauto.navigation.MapboxCarNavigationManager;
import com.mapbox.navigation.voice.api.VoiceInstructionsPrefetcher;
import com.mapbox.navigation.voice.internal.MapboxVoiceInstructions;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.ProducerScope;

import com.gardatec.maps.data.model.MapRoute;

public final class RoutesObserverAdapter implements RoutesObserver {
    public final int observerKind;
    public final Object target;

    /**
     * target must have the type that observerKind expects; otherwise the cast in onRoutesChanged
     * throws ClassCastException on the first update.
     */
    public RoutesObserverAdapter(Object target, int observerKind) {
        this.observerKind = observerKind;
        this.target = target;
    }

    @Override
    public final void onRoutesChanged(RoutesUpdatedResult result) {
        switch (observerKind) {
            case 0:
                ProducerScope scope = (ProducerScope) target;

                Iterable<NavigationRoute> inputList = result.getNavigationRoutes();
                // collectionSizeOrDefault presizes the list to the input's size when it is a
                // Collection and to 10 otherwise.
                java.util.Collection<MapRoute.MapBox> destination =
                        new ArrayList(CollectionsKt.collectionSizeOrDefault(inputList, 10));

                // Route order is kept, with one MapBox wrapper per route. An empty route list
                // still sends an empty list.
                for (NavigationRoute route : inputList) {
                    destination.add(new MapRoute.MapBox(route));
                }
                scope.trySend_JP2dKIU(destination);
                break;
            case 1:
                MapboxNavigation.h((MapboxNavigation) target, result);
                break;
            case 2:
                ReplayRouteSession.e((ReplayRouteSession) target, result);
                break;
            case 3:
                MapboxCarNavigationManager.b((MapboxCarNavigationManager) target, result);
                break;
            case 4:
                VoiceInstructionsPrefetcher.a((VoiceInstructionsPrefetcher) target, result);
                break;
            // Any kind outside 0 to 4, negatives included, lands here.
            default:
                MapboxVoiceInstructions.c((MapboxVoiceInstructions) target, result);
        }
    }
}
