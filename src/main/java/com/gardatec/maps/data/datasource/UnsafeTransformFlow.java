/*
 * Wraps an upstream flow so that, on every collection, its values pass through a
 * LocationFlowCollector built with the given NavigationLocationSource before reaching the
 * downstream collector.
 */
package com.gardatec.maps.data.datasource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnsafeTransformFlow implements Flow {

    final Flow upstream;
    final NavigationLocationSource navigationLocationSource;

    public UnsafeTransformFlow(Flow flow, NavigationLocationSource navigationLocationSource) {
        this.upstream = flow;
        this.navigationLocationSource = navigationLocationSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new LocationFlowCollector is made for each collect call, so separate collections never
        // share one. If upstream suspends, the COROUTINE_SUSPENDED marker must be returned as is
        // so the caller resumes later; otherwise collection has ended and Unit is the result.
        Object collect = upstream.collect(
                new LocationFlowCollector(flowCollector, navigationLocationSource),
                continuation
        );
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
