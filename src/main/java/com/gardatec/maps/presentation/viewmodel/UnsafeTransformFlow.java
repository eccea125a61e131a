/*
 * Wraps a StateFlow as a plain Flow. Each collect subscribes upstream with the caller's collector
 * wrapped in a MappingFlowCollector.
 */
package com.gardatec.maps.presentation.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class UnsafeTransformFlow implements Flow {
   final Flow upstream;

   public UnsafeTransformFlow(StateFlow upstream) {
      this.upstream = upstream;
   }

   public Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.upstream.collect(new MappingFlowCollector(collector), continuation);
      // The suspension marker is returned unchanged so the caller suspends; any other upstream
      // return completes with Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()?result:Unit.INSTANCE;
   }
}
