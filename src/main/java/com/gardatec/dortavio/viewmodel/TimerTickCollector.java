/*
 * Collector that ignores each tick's value. On every tick it asks MainViewModel to refresh
 * emergency info using its current onboarding success data.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TimerTickCollector implements FlowCollector {
   final MainViewModel onboardingViewModel;

   public TimerTickCollector(MainViewModel onboardingViewModel) {
      this.onboardingViewModel = onboardingViewModel;
   }

   @Override
   public Object emit(Object tick, Continuation continuation) {
      MainViewModel viewModel = this.onboardingViewModel;
      // The data is read anew on each tick, so later changes to it are picked up.
      viewModel.refreshEmergencyInfo(viewModel.getOnboardingSuccessData());
      return Unit.INSTANCE;
   }
}
