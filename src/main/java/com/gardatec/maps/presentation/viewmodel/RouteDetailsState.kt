/*
 * Immutable snapshot of the route form: origin, an ordered destination list, user location,
 * history and search suggestions, avoidance flags and the entry being edited. Derived properties
 * read the destination list on each access.
 */
package com.gardatec.maps.presentation.viewmodel

import android.location.Location
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.presentation.model.HistoryPlaceDisplayModel
import com.gardatec.maps.presentation.model.PointWithName
import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchSuggestion

data class RouteDetailsState(
    val isInitialSetup: Boolean,
    val showSearchSuggestions: Boolean,
    val originPointName: String?,
    val originPoint: GeoPoint?,
    val destinationPoints: List<PointWithName>,
    val userLocation: Location?,
    val historyPlaces: List<HistoryPlaceDisplayModel>,
    val searchSuggestedPlace: List<SearchSuggestion>,
    val avoidHighways: Boolean,
    val avoidTolls: Boolean,
    val editType: MapBoxRouteChoiceViewModel.EditType,
    val editIndex: Int,
) {
    /**
     * Needs three or more entries: two destinations gives false, three gives true.
     */
    val hasMultipleDestinations: Boolean
        get() = destinationPoints.count() >= 3

    /** The last destination: the one the route form shows and edits. */
    val endPoint: Point?
        get() = destinationPoints.lastOrNull()?.point

    /**
     * Null when there are no destinations.
     */
    val endPointName: String?
        get() = destinationPoints.lastOrNull()?.name
}
