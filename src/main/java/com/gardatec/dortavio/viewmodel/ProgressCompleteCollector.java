/*
 * Collector that watches an integer stream and, when the value 10 arrives, resets a state flow
 * taken from the h4 instance to ProfileUiStateIdle. Any other value passes with no effect.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import profilestate.ProfileUiStateIdle;

public final class ProgressCompleteCollector implements FlowCollector {
   final h4 onboardingViewModel;

   public ProgressCompleteCollector(h4 onboardingViewModel) {
      this.onboardingViewModel = onboardingViewModel;
   }

   @Override
   public Object emit(Object step, Continuation continuation) {
      // Each value must be a Number, or this cast throws. For example, 9 is ignored and 10
      // triggers the reset.
      if (((Number)step).intValue() == 10) {
         MutableStateFlow flow = h4.access$getBleScanEventFlow$p(this.onboardingViewModel);

         Object current;
         // Retries compareAndSet until no concurrent write slips in between the read and the set,
         // so the reset is never lost.
         do {
            current = flow.getValue();
         } while(!flow.compareAndSet(current, ProfileUiStateIdle.INSTANCE));
      }

      return Unit.INSTANCE;
   }
}
