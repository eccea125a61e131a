/*
 * Turns each search-history load result into display rows in the route details state. A Success
 * result's data is trimmed, and each record becomes a HistoryPlaceDisplayModel with its distance
 * from the view model's location holder and a history icon. The new list then replaces the history
 * in RouteDetailsState through a compare-and-set loop.
 */
package com.gardatec.maps.presentation.viewmodel;

import com.mapbox.search.record.HistoryRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import loadresult.LoadResult;
import event.Success;
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel;
import app.resources7.DrawableIds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoryFlowCollector implements FlowCollector {
   final MapBoxRouteChoiceViewModel viewModel;

   public HistoryFlowCollector(MapBoxRouteChoiceViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final Object emit(Object value, Continuation continuation) {
      LoadResult result = (LoadResult)value;
      // A result that is not Success leaves the state untouched.
      if(result instanceof Success) {
         MutableStateFlow flow = MapBoxRouteChoiceViewModel.routeDetailsFlowOf(this.viewModel);
         MapBoxRouteChoiceViewModel model = this.viewModel;

         Object current;
         RouteDetailsState state;
         List history;
         do {
            current = flow.getValue();
            state = (RouteDetailsState)current;
            // Only the 20 most recent history records are shown.
            Iterable records = CollectionsKt.take((Iterable)((Success)result).getData(), 20);
            // The capacity is the record count when take returns a collection, otherwise 10.
            Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
            Iterator iterator = records.iterator();

            while(iterator.hasNext()) {
               HistoryRecord record = (HistoryRecord)iterator.next();
               items.add(new HistoryPlaceDisplayModel(record, MapBoxRouteChoiceViewModel.locationHolderOf(model).distanceTo(record.getCoordinate()), DrawableIds.ic_mapbox_history_search_item));
            }

            history = (List)items;
         } while(!flow.compareAndSet(current, RouteDetailsState.copy$default(state, false, false, null, null, null, null, history, null, false, false, null, 0, 4031)));
      }

      return Unit.INSTANCE;
   }
}
