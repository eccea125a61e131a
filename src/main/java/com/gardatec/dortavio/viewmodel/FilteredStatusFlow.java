/*
 * Cold flow that, on each collection, collects its upstream through a SplashFlowCollector. That
 * collector is built from the downstream collector and the SplashViewModel, and it decides what
 * reaches the caller.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredStatusFlow implements Flow {
   final Flow upstream;
   final SplashViewModel splashViewModel;

   public FilteredStatusFlow(Flow upstream, SplashViewModel splashViewModel) {
      this.upstream = upstream;
      this.splashViewModel = splashViewModel;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.upstream.collect(new SplashFlowCollector(collector, this.splashViewModel), continuation);
      // A suspended upstream collect hands back the COROUTINE_SUSPENDED marker so the caller
      // resumes later, and a finished one reports Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
