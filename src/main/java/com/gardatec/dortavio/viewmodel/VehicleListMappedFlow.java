/*
 * Cold flow that, each time it is collected, collects the upstream through a SplashEventCollector.
 * That collector holds the downstream collector, the VehicleRegistry and the SplashViewModel, and
 * it decides what reaches the caller.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class VehicleListMappedFlow implements Flow {
   final Flow upstream;
   final VehicleRegistry vehicleRegistry;
   final SplashViewModel splashViewModel;

   public VehicleListMappedFlow(Flow upstream, VehicleRegistry vehicleRegistry, SplashViewModel splashViewModel) {
      this.upstream = upstream;
      this.vehicleRegistry = vehicleRegistry;
      this.splashViewModel = splashViewModel;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.upstream.collect(new SplashEventCollector(collector, this.vehicleRegistry, this.splashViewModel), continuation);
      // Returns the COROUTINE_SUSPENDED marker when upstream collection suspended, so the caller
      // resumes later, and Unit once it completed.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
