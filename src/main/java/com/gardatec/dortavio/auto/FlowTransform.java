/*
 * Wraps an upstream flow so that each collect sends its values through a fresh
 * FlowTransformCollector around the downstream collector. Collection returns COROUTINE_SUSPENDED
 * when the upstream suspends, and Unit otherwise.
 */
package com.gardatec.dortavio.auto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowTransform implements Flow {
    final Flow upstream;

    public FlowTransform(Flow flow) {
        upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new FlowTransformCollector(collector), continuation);
        if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

}
