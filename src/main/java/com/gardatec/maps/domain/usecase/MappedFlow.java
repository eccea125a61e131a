/*
 * Wraps a flow so that every collection sends upstream values through a SpeedLimitMapper placed
 * around the downstream collector.
 */
package com.gardatec.maps.domain.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    final Flow flow;

    public MappedFlow(Flow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = flow.collect(new SpeedLimitMapper(collector), continuation);
        // The suspension marker is passed back unchanged so the caller resumes later. A collection
        // that finishes at once returns Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
