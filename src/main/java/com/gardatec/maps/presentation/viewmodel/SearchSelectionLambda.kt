/*
 * Turns a place picked from the search list into view state and a container event. A ready search
 * result is used directly; otherwise the suggestion is resolved through the repository. If the
 * resolution gives no final place, the suggestion and result lists are refreshed instead. A final
 * place is stored as selectedPlace and then opens either the favorite editor or the place details
 * view, depending on its item type.
 */
package com.gardatec.maps.presentation.viewmodel

import app.mapui.event.OnSelectPlace
import app.mapui.event.ShowSearchFavoriteView
import app.mapui.event.ShowSelectedView
import com.gardatec.maps.data.model.SelectPlaceResult
import app.map.SearchResultDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.mapbox.search.record.FavoriteRecord
import kotlinx.coroutines.flow.update
import java.util.UUID

class SearchSelectionLambda(
    private val viewModel: SearchViewModel,
    private val event: OnSelectPlace
) {
    suspend fun run() {

        // A direct searchResult takes precedence over a suggestion. If neither is present, or
        // selectPlace returns null, run returns without changing any state.
        var result = event.searchResult?.let {
            SelectPlaceResult(
                result = it
            )
        } ?: event.searchSuggestion?.let {
            viewModel.mapBoxSearchRepository.selectPlace(it)
        } ?: return

        val selected = result.result
        // With no final place, the suggestion and result lists are refreshed, with null lists
        // shown as empty, and loading is turned off.
        if (selected == null)
            viewModel.mutableSearchViewState.update { state ->
                state.copy(
                    isLoading = false,
                    searchSuggestedPlace = result.suggestionsList ?: listOf(),
                    searchResults = result.resultsList ?: listOf()
                )
            }
        else {
            viewModel.mutableSearchViewState.update { state ->
                state.copy(
                    selectedPlace = selected
                )
            }
            // The new event replaces whatever container event was pending; the previous value is
            // ignored.
            viewModel.mutableContainerEventState.update { _ ->
                with(viewModel.searchViewState.value) {
                    val favoriteRecord = with(selected) {
                        FavoriteRecord(
                            // Home and work favorites use fixed ids, any other place gets a random one
                            id = when (itemType) {
                                MapBoxConst.PlaceType.HOME -> "HOME"
                                MapBoxConst.PlaceType.WORK -> "WORK"
                                else -> UUID.randomUUID().toString()
                            },
                            name = name,
                            descriptionText = descriptionText,
                            address = address,
                            routablePoints = routablePoints,
                            categories = categories,
                            makiIcon = makiIcon,
                            coordinate = coordinate,
                            type = types.first(),
                            metadata = metadata
                        )
                    }
                    // HOME, WORK and GENERAL open the favorite view with the record built above.
                    // Any other item type shows the place details along with the user's formatted
                    // distance to it.
                    when (itemType) {
                        MapBoxConst.PlaceType.HOME, MapBoxConst.PlaceType.WORK,
                        MapBoxConst.PlaceType.GENERAL -> ShowSearchFavoriteView(
                            place = favoriteRecord,
                            placeType = itemType
                        )
                        else -> ShowSelectedView(
                            place = SearchResultDisplayModel(
                                searchResult = selected,
                                formattedDistance = viewModel.locationHolder.getFormattedUserDistanceTo(
                                    destination = selected.coordinate
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
