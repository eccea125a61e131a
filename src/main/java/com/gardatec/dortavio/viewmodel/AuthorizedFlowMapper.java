/*
 * A Flow over a StateFlow: collecting it collects the upstream with the downstream collector
 * wrapped in a MappedFlowCollector. collect passes the suspension marker through, and returns Unit
 * once the upstream collect returns without suspending.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class AuthorizedFlowMapper implements Flow {
    final Flow upstream;

    public AuthorizedFlowMapper(StateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object result = upstream.collect(new MappedFlowCollector(collector), $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
