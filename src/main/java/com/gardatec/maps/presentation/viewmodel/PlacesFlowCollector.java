package com.gardatec.maps.presentation.viewmodel;

import java.util.Collection;

import app.awards.NewAwardsModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PlacesFlowCollector implements FlowCollector {
   final MapBaseViewModel viewModel;

   public PlacesFlowCollector(MapBaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final Object emit(Object value, Continuation continuation) {
      Object awards = ((NewAwardsModel)value).getAwards();
      // The pending flag is set only for a non-empty award list, and only while common data is
      // active or the app is in the background. Otherwise the holder is left uncleared.
      if(awards != null && !((Collection)awards).isEmpty() && (MapBaseViewModel.getCommonData(this.viewModel).isActive() || MapBaseViewModel.getAppBackgroundStateHolder(this.viewModel).isInBackground())) {
         this.viewModel.getMapDataHolder().setAwardsPending(true);
         MapBaseViewModel.getNewAwardsHolder(this.viewModel).clear();
      }

      return Unit.INSTANCE;
   }
}
