/*
 * Adapts an upstream flow for each collector. A suspending upstream collect returns
 * COROUTINE_SUSPENDED straight to the caller, so the coroutine machinery can resume it later. A
 * completed collect is reported as Unit.
 */
package com.gardatec.dortavio.auto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each collect routes upstream values through a new EmergencyInfoLoadingCollector that holds the collector and
 * the shared controller.
 */
public final class ViewModelFlowMapper implements Flow {
    final Flow upstream;
    /**
     * The same controller instance is handed to every collector this flow creates, across all
     * concurrent and repeated collections.
     */
    final AutoSessionController controller;

    public ViewModelFlowMapper(Flow flow, AutoSessionController controller) {
        upstream = flow;
        this.controller = controller;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new EmergencyInfoLoadingCollector(collector, controller), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
