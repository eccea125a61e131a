/*
 * Wraps an upstream flow so that every collect goes through a new ViewModelFlowTransformCollector,
 * which holds the downstream collector and the shared controller. The suspension marker is
 * returned as is, and completion maps to Unit.
 */
package com.gardatec.dortavio.auto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelFlowTransform implements Flow {
    final Flow upstream;
    /**
     * Kept for the whole life of the flow and shared by every collection.
     */
    final AutoSessionController controller;

    public ViewModelFlowTransform(Flow flow, AutoSessionController controller) {
        upstream = flow;
        this.controller = controller;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new ViewModelFlowTransformCollector(collector, controller), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
