/*
 * Events that choose what the map container shows: the plain search view, a saved favorite or
 * history record from Mapbox search, or a selected result in display form.
 */
package com.gardatec.maps.presentation.events

import com.gardatec.maps.presentation.model.SearchResultDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord

sealed class MapBoxContainerEvents {

    object ShowSearchView : MapBoxContainerEvents()
    /**
     * Only the favorite event also carries a place type next to its record.
     */
    data class ShowSearchFavoriteView(val place : FavoriteRecord, val placeType: MapBoxConst.PlaceType): MapBoxContainerEvents()
    data class ShowSearchHistoryView(val place: HistoryRecord): MapBoxContainerEvents()
    data class ShowSelectedView(val place : SearchResultDisplayModel): MapBoxContainerEvents()
}
