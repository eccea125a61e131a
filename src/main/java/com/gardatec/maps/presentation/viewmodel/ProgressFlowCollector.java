package com.gardatec.maps.presentation.viewmodel;

import app.data.MapViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressFlowCollector implements FlowCollector {
   final MapViewModel viewModel;

   public ProgressFlowCollector(MapViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final Object emit(Object value, Continuation continuation) {
      boolean enabled = ((Boolean)value).booleanValue();

      MutableStateFlow flow = MapViewModel.getMutableViewState(this.viewModel);
      Object current;
      // The compare-and-set loop retries after a concurrent update, so no field is lost. Mask 6
      // keeps the second and third fields from the current state and sets only the first.
      do {
         current = flow.getValue();
      } while(!flow.compareAndSet(current, MapViewState.copy$default((MapViewState)current, enabled, null, false, 6)));

      // Runs once per emission, after the swap succeeds.
      MapViewModel.syncTrafficModeWithPrefs(this.viewModel);
      return Unit.INSTANCE;
   }
}
