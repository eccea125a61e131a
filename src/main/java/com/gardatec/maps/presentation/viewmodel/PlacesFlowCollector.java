/*
 * Reacts to each NewAwardsModel emission by flagging pending awards in the map data holder while
 * isAndroidAutoRunning or isAppInBackground is true.
 */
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
      // A null or empty award list does nothing. Otherwise the flag is set before the awards
      // holder is cleared, so the flag outlives the list.
      if(awards != null && !((Collection)awards).isEmpty() && (this.viewModel.getCommonData().isAndroidAutoRunning() || this.viewModel.getAppBackgroundStateHolder().isAppInBackground())) {
         this.viewModel.getMapDataHolder().setHasNewAwards(true);
         this.viewModel.getNewAwardsHolder().clear();
      }

      return Unit.INSTANCE;
   }
}
