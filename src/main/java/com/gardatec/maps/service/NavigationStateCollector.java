/*
 * Forwards the active-route stream to the car session's navigation manager. A non-null ActiveRoute
 * reports navigation as started and null reports it as ended. Each emission makes exactly one
 * call, so repeated non-null values call navigationStarted again each time.
 */
package com.gardatec.maps.service;

import com.gardatec.maps.domain.utility.ActiveRoute;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavigationStateCollector implements FlowCollector {
    final MapCarSession mapCarSession;

    public NavigationStateCollector(MapCarSession mapCarSession) {
        this.mapCarSession = mapCarSession;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ActiveRoute activeRoute = (ActiveRoute) value;
        if (activeRoute != null) {
            this.mapCarSession.getNavigationManager().navigationStarted();
        } else {
            if (activeRoute != null) {
                throw new NoWhenBranchMatchedException();
            }
            this.mapCarSession.getNavigationManager().navigationEnded();
        }
        return Unit.INSTANCE;
    }
}
