/*
 * Defines a closed set of route-form actions as one sealed hierarchy: data classes carry the input
 * each action needs, and singleton objects stand for actions with no payload.
 */
package com.gardatec.maps.presentation.events

import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchSuggestion

sealed class RouteFormEvents {
    /**
     * The route is nullable, so a handler must accept this event even when it carries no route.
     */
    data class SelectRoute(val route: MapRoute?) : RouteFormEvents()
    data class OnSearchText(val text: String, val isDestination: Boolean) : RouteFormEvents()
    object OnStartNavigation : RouteFormEvents()
    object SetMyLocationStartPoint : RouteFormEvents()
    data class OnAvoidHighways(val isChecked: Boolean) : RouteFormEvents()
    data class OnAvoidTolls(val isChecked: Boolean) : RouteFormEvents()
    data class OnSelectHistoryPlace(val historyRecord: HistoryRecord) : RouteFormEvents()
    data class OnSelectSuggestedPlace(val suggestedPlace: SearchSuggestion) : RouteFormEvents()
    data class OnEditRoute(val editType: MapBoxRouteChoiceViewModel.EditType) : RouteFormEvents()
    object OnMoreRouteDetails : RouteFormEvents()
}
