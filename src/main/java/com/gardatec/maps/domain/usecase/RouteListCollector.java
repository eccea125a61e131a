/*
 * Forwards each list collected from a flow to a producer scope as a MapRoutesUpdated event,
 * returning Unit without suspending.
 */
package com.gardatec.maps.domain.usecase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

import app.mapui.geometry.BaseRouteState;
import app.mapui.geometry.MapRoutesUpdated;

public final class RouteListCollector implements FlowCollector {
    final ProducerScope<BaseRouteState> eventSender;

    public RouteListCollector(ProducerScope eventSender) {
        this.eventSender = eventSender;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a List, or the cast throws ClassCastException. A null
        // emission passes through as a null list.
        List list = (List) obj;
        eventSender.trySend_JP2dKIU(new MapRoutesUpdated(list));
        return Unit.INSTANCE;
    }
}
