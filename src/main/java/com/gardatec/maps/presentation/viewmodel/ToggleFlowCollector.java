/*
 * For each Boolean emission, replaces the third field of the mutable MapViewState, retrying the
 * compare-and-set until no concurrent write intervenes.
 */
package com.gardatec.maps.presentation.viewmodel;

import app.data.MapViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleFlowCollector implements FlowCollector {
   final MapViewModel viewModel;

   public ToggleFlowCollector(MapViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final Object emit(Object value, Continuation continuation) {
      boolean enabled = ((Boolean)value).booleanValue();

      MutableStateFlow flow = MapViewModel.getMutableViewState(this.viewModel);
      Object current;
      do {
         current = flow.getValue();
      } while(!flow.compareAndSet(current, MapViewState.copy$default((MapViewState)current, false, null, enabled, 3)));

      return Unit.INSTANCE;
   }
}
