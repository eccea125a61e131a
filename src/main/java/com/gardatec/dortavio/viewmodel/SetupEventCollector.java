/*
 * Collector that turns profile load results into state changes on the h4 instance. A success
 * stores the loaded data and then signals completion, while a failure only signals failure.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import profileload.ProfileLoadFailure;
import profileload.ProfileLoadSuccess;

public final class SetupEventCollector implements FlowCollector {
   final h4 onboardingViewModel;

   public SetupEventCollector(h4 onboardingViewModel) {
      this.onboardingViewModel = onboardingViewModel;
   }

   @Override
   public Object emit(Object profileUiState, Continuation continuation) {
      Object result;
      if (profileUiState instanceof ProfileLoadSuccess) {
         MutableStateFlow stateFlow = h4.getStateFlow(this.onboardingViewModel);

         Object current;
         // This read-copy-compareAndSet loop retries until the state did not change in between.
         // With copy mask 2 the second property keeps its current value and only the first takes
         // the loaded data.
         while (!stateFlow.compareAndSet(current = stateFlow.getValue(), AppConfigViewState.copy$default((AppConfigViewState)current, ((ProfileLoadSuccess)profileUiState).getData(), null, 2))) {
         }
         // This emit runs after the state write, so observers that see SyncCompletedState already
         // find the data stored. The emit may suspend, and then the marker is passed back.
         result = h4.getViewStateFlow(this.onboardingViewModel).emit(SyncCompletedState.INSTANCE, continuation);
         return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      } else if (profileUiState instanceof ProfileLoadFailure) {
         // A failure leaves the stored state untouched and only emits SyncFailedState.
         result = h4.getViewStateFlow(this.onboardingViewModel).emit(SyncFailedState.INSTANCE, continuation);
         return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      } else {
         // Any other value type is rejected with NoWhenBranchMatchedException rather than ignored.
         throw new NoWhenBranchMatchedException();
      }
   }
}
