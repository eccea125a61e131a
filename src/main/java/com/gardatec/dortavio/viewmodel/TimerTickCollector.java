package com.gardatec.dortavio.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TimerTickCollector implements FlowCollector {
   final h4 onboardingViewModel;

   public TimerTickCollector(h4 onboardingViewModel) {
      this.onboardingViewModel = onboardingViewModel;
   }

   @Override
   public Object emit(Object tick, Continuation continuation) {
      h4 viewModel = this.onboardingViewModel;
      viewModel.refreshEmergencyInfo(h4.getOnboardingSuccessData(viewModel));
      return Unit.INSTANCE;
   }
}
