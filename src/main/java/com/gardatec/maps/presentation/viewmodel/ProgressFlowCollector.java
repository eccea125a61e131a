/*
 * For each Boolean emission, rebuilds the mutable MapViewState with that value as its first field,
 * copying map type and snapshot flag from the current state. It then calls
 * syncTrafficModeWithPrefs.
 */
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

      MutableStateFlow flow = this.viewModel.getMutableViewState();
      Object current;
      // The compare-and-set loop retries after a concurrent update, so no field is lost; only the
      // traffic flag changes.
      do {
         current = flow.getValue();
      } while(!flow.compareAndSet(current, ((MapViewState)current).copy(enabled, ((MapViewState)current).getMapType(), ((MapViewState)current).isSnapshotEnabled())));

      // The sync runs after the state update, once per emission, even when the value equals the
      // current one.
      this.viewModel.syncTrafficModeWithPrefs();
      return Unit.INSTANCE;
   }
}
