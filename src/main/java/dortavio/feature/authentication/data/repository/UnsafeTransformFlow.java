/*
 * Wraps an upstream flow so that each collection passes every value through an
 * EntityMappingFlowCollector built around the caller's collector, reusing the caller's
 * continuation.
 */
package dortavio.feature.authentication.data.repository;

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
            new EntityMappingFlowCollector(collector),
            continuation);
        // Returning the suspension marker lets the caller suspend; any other result completes
        // collection with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
