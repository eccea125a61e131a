package com.gardatec.maps.presentation.viewmodel;

import app.data.MapViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import dortavio.core.common.model.MapType;

public final class MapTypeFlowCollector implements FlowCollector {
   final MapViewModel viewModel;

   public MapTypeFlowCollector(MapViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final Object emit(Object value, Continuation continuation) {
      MapType type = (MapType)value;

      MutableStateFlow flow = MapViewModel.getMutableViewState(this.viewModel);
      Object current;
      // Mask 5 keeps the first and third fields from the current state and replaces only the map
      // type. A lost race rereads the state and retries.
      do {
         current = flow.getValue();
         // Null falls back to MAPBOX_BASIC. Repeating this on a retry gives the same value.
         if(type == null) {
            type = MapType.MAPBOX_BASIC;
         }
      } while(!flow.compareAndSet(current, MapViewState.copy$default((MapViewState)current, false, type, false, 5)));

      return Unit.INSTANCE;
   }
}
