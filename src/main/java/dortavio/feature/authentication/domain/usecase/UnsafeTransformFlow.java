/*
 * Decorates an upstream flow: each collect call wraps the caller's collector in a
 * MappingFlowCollector and lets upstream drive it with the same continuation.
 */
package dortavio.feature.authentication.domain.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings("unchecked")
public final class UnsafeTransformFlow implements Flow {

    final Flow upstream;

    public UnsafeTransformFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
        FlowCollector collector,
        Continuation continuation) {
        Object result = upstream.collect(
            new MappingFlowCollector(collector),
            continuation);
        // Suspension is passed straight back; otherwise completion is reported as Unit, whatever
        // upstream returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
