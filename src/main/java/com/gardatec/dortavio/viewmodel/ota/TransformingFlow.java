/*
 * Cold Flow that, on each collect, re-collects the upstream through a TransformingCollector bound
 * to the repository.
 */
package com.gardatec.dortavio.viewmodel.ota;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    final Flow upstream;
    final com.gardatec.dortavio.viewmodel.ota.OtaRepositoryImpl repository;

    public TransformingFlow(Flow flow, OtaRepositoryImpl repository) {
        upstream = flow;
        this.repository = repository;
    }

    @java.lang.Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new TransformingCollector(collector, repository), continuation);
        // Returning the suspension marker tells the caller's coroutine to wait for resumption; any
        // other upstream result completes collection with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
