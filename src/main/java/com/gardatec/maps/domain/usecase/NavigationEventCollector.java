/*
 * Collects NavigationUpdate values and turns two kinds of route event into route states on a
 * producer scope. An IdleRouteState event sends the shared EmptyRouteState instance. A
 * LoadingRouteState event sends an IntermediateDestinationArrivalEvent built from the update's
 * route progress.
 */
package com.gardatec.maps.domain.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

import app.mapui.geometry.BaseRouteState;
import app.mapui.geometry.EmptyRouteState;
import app.mapui.geometry.IdleRouteState;
import app.mapui.geometry.IntermediateDestinationArrivalEvent;
import app.mapui.geometry.LoadingRouteState;
import app.mapui.geometry.NavigationUpdate;
import app.mapui.geometry.RouteEvent;

public final class NavigationEventCollector implements FlowCollector {
    final ProducerScope<BaseRouteState> scope;

    public NavigationEventCollector(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        NavigationUpdate navigationUpdate = (NavigationUpdate) obj;
        // Null updates, and events of any other type, send nothing. Every path returns Unit at
        // once, so emit never suspends.
        if (navigationUpdate != null) {
            RouteEvent navEvent = navigationUpdate.getEvent();
            if (navEvent instanceof IdleRouteState) {
                scope.trySend_JP2dKIU(EmptyRouteState.INSTANCE);
            } else if (navEvent instanceof LoadingRouteState) {
                scope.trySend_JP2dKIU(
                        new IntermediateDestinationArrivalEvent(
                                navigationUpdate.getRouteProgress()));
            }
        }
        return Unit.INSTANCE;
    }
}
