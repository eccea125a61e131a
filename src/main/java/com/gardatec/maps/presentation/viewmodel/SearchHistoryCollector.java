/*
 * Mirrors a history-loading result stream into the search view model's shared MutableStateFlow.
 * Each emitted Result2 is handled by type: Failure clears the loading flag and IdleState sets it.
 * Success turns up to MAX_HISTORY_ITEMS history records into display models that carry the user's
 * formatted distance and a history icon, then clears loading. Every branch writes with a read,
 * copy and compareAndSet retry loop, so changes a concurrent writer makes to other fields are
 * kept. Any other Result2 subtype throws NoWhenBranchMatchedException.
 */
package com.gardatec.maps.presentation.viewmodel;

import com.mapbox.search.record.HistoryRecord;

import java.util.ArrayList;

import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel;
import app.resources7.DrawableIds;
import event.Failure;
import event.IdleState;
import event.Result2;
import event.Success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchHistoryCollector implements FlowCollector {
    /**
     * Supplies both the mutable search state and the location holder used to format distances.
     */
    final SearchViewModel searchViewModel;

    public SearchHistoryCollector(SearchViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Result2 routeResult = (Result2) o;
        Object value;
        if (routeResult instanceof Failure) {
            MutableStateFlow mutableSearchViewState = this.searchViewModel.getMutableSearchViewState();
            // Loops until no other writer changed the state between the read and the swap; passing
            // null keeps the current history list.
            do {
                value = mutableSearchViewState.getValue();
            } while (!mutableSearchViewState.compareAndSet(value,
                    withLoading((SearchViewState) value, false, null)));
        } else if (routeResult instanceof IdleState) {
            MutableStateFlow mutableSearchViewState = this.searchViewModel.getMutableSearchViewState();
            do {
                value = mutableSearchViewState.getValue();
            } while (!mutableSearchViewState.compareAndSet(value,
                    withLoading((SearchViewState) value, true, null)));
        } else {
            if (!(routeResult instanceof Success)) {
                throw new NoWhenBranchMatchedException();
            }
            MutableStateFlow mutableSearchViewState = this.searchViewModel.getMutableSearchViewState();
            SearchViewState newState;
            do {
                // The display models are rebuilt inside the loop, so each retry recomputes them
                // against the freshly read state.
                value = mutableSearchViewState.getValue();
                // Only the 20 most recent history records are shown
                Iterable<HistoryRecord> records = (Iterable<HistoryRecord>) CollectionsKt.take((Iterable) ((Success) routeResult).getData(), SearchViewModel.MAX_HISTORY_ITEMS);
                // Sizes the list from the record count when it is known, otherwise falls back to a
                // capacity of 10.
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (HistoryRecord record : records) {
                    collection.add(new HistoryPlaceDisplayModel(record, searchViewModel.getLocationHolder().getFormattedUserDistanceTo(record.getCoordinate()), DrawableIds.ic_mapbox_history_search_item));
                }
                newState = withLoading((SearchViewState) value, false, collection);
            } while (!mutableSearchViewState.compareAndSet(value, newState));
        }
        // Returning Unit means emit finishes without suspending.
        return Unit.INSTANCE;
    }

    /**
     * A copy of the state with the loading flag set and, when given, the history places replaced.
     */
    private static SearchViewState withLoading(SearchViewState state, boolean isLoading, java.util.List<HistoryPlaceDisplayModel> historyPlaces) {
        // Every field but the loading flag is copied as read; a null historyPlaces keeps the
        // existing list, so only an empty list, not null, clears it.
        return state.copy(isLoading, state.getError(), state.getWorkPlaceDefined(), state.getHomePlaceDefined(),
                state.getItemType(), state.getSearchSuggestedPlace(), state.getSearchResults(),
                historyPlaces != null ? historyPlaces : state.getHistoryPlaces(), state.getFavoritePlaces(),
                state.getFavoritePlace(), state.getSelectedPlace());
    }
}
