/*
 * Forwards each Boolean emission unchanged to MapBaseViewModel.updateMapBaseEvent and completes
 * without suspending.
 */
package com.gardatec.maps.presentation.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadingFlowCollector implements FlowCollector {
   final MapBaseViewModel viewModel;

   public LoadingFlowCollector(MapBaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final Object emit(Object value, Continuation continuation) {
      // The value must be a non-null Boolean; anything else throws on the cast or the unboxing.
      boolean loading = ((Boolean)value).booleanValue();
      this.viewModel.updateMapBaseEvent(loading);
      return Unit.INSTANCE;
   }
}
