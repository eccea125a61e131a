package com.gardatec.maps.service.screenfactories

import event.Failure
import history.HistoryResult
import history.Loading
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import app.resources7.DrawableIds

/**
 * This turns each history result into the screen's loading state and place list, then redraws.
 */
class SearchHistoryCollector(private val screen: SearchScreen) : FlowCollector<HistoryResult> {
    override suspend fun emit(result: HistoryResult) {
        when (result) {
            is Success -> {
                screen.setLoading(false)
                // At most the first 20 records are shown, each with its distance from the current
                // location.
                screen.setHistoryPlaces(
                    result.data.take(20).map { record ->
                        HistoryPlaceDisplayModel(
                            record,
                            screen.locationHolder.getUserDistanceTo(record.coordinate),
                            DrawableIds.ic_mapbox_history_search_item
                        )
                    }
                )
            }
            is Failure -> {
                // A failure only clears loading and keeps the places already shown.
                screen.setLoading(false)
            }
            Loading -> {
                screen.setLoading(true)
            }
        }
        // This redraws after every emission, Loading included.
        screen.invalidate()
    }
}
