/*
 * Collects a StateFlow through a new StateFlowTransformCollector each time. The suspension marker
 * is passed back unchanged, and any other result is replaced with Unit.
 */
package com.gardatec.dortavio.auto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowTransform implements Flow {
    /**
     * Typed as a plain Flow even though the constructor only accepts a StateFlow.
     */
    final Flow upstream;

    public StateFlowTransform(StateFlow flow) {
        upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new StateFlowTransformCollector(collector), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return result;
        else
            return Unit.INSTANCE;
    }
}
