package com.gardatec.maps.service;

import com.gardatec.maps.domain.utility.ActiveRoute;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes active-route emissions to the navigation manager. A non-null route starts navigation, and
 * null is a valid emission that ends it.
 */
public final class NavigationStateCollector implements FlowCollector {
    final MapCarSession this$0;

    public NavigationStateCollector(MapCarSession mapCarSession) {
        this.this$0 = mapCarSession;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        ActiveRoute activeRoute = (ActiveRoute) o;
        if (activeRoute != null) {
            this.this$0.getNavigationManager().navigationStarted();
        } else {
            if (activeRoute != null) {
                throw new NoWhenBranchMatchedException();
            }
            this.this$0.getNavigationManager().navigationEnded();
        }
        return Unit.INSTANCE;
    }
}
