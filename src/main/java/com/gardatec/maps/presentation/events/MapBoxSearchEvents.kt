/*
 * Defines the closed set of actions a place-search screen can emit. Each subclass carries the
 * Mapbox search objects or home and work flags it needs, so a `when` over them can be exhaustive.
 */
package com.gardatec.maps.presentation.events

import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

sealed class MapBoxSearchEvents {
    data class OnSearchText(val text : String) : MapBoxSearchEvents()
    /**
     * Both fields default to null, so a selection can carry a suggestion, a resolved result, both,
     * or neither.
     */
    data class OnSelectPlace(val searchSuggestion: SearchSuggestion? = null,
                             val searchResult: SearchResult? = null) : MapBoxSearchEvents()

    data class OnOpenSearchFavorite(val isHomePlace: Boolean,
                                    val isWorkPlace: Boolean) : MapBoxSearchEvents()

    data class OnEditFavoritePlace(val place: FavoriteRecord,
                                   val isHomePlace: Boolean,
                                   val isWorkPlace: Boolean) : MapBoxSearchEvents()

    data class OnOpenHistoryPlace(val place: HistoryRecord) : MapBoxSearchEvents()

    object OnRefresh : MapBoxSearchEvents()
}
