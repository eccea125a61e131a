/*
 * Turns each history result from the search repository into screen state. Loading sets the
 * screen's loading flag, success clears it and replaces the history list with display models, and
 * every emission ends with an invalidate so the template is rebuilt.
 */
package com.gardatec.maps.service.screenfactories

import com.mapbox.search.record.HistoryRecord
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import app.resources7.DrawableIds

class SearchHistoryCollector(private val screen: SearchScreen) : FlowCollector<ResultState<List<HistoryRecord>>> {
    override suspend fun emit(result: ResultState<List<HistoryRecord>>) {
        when (result) {
            is ResultState.Success -> {
                screen.isLoading = false
                // Only the first MAX_HISTORY_ITEMS records are mapped, so user distance is
                // formatted only for rows that are kept, each with the history item icon.
                screen.setHistoryPlaces(
                    result.data.take(SearchScreen.MAX_HISTORY_ITEMS).map { record ->
                        HistoryPlaceDisplayModel(
                            record,
                            screen.locationHolder.getFormattedUserDistanceTo(record.coordinate),
                            DrawableIds.ic_mapbox_history_search_item
                        )
                    }
                )
            }
            is ResultState.Failure -> {
                // A failure only clears the loading flag and leaves the previously set history
                // list as it was.
                screen.isLoading = false
            }
            ResultState.Loading -> {
                screen.isLoading = true
            }
        }
        screen.invalidate()
    }
}
