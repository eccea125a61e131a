/*
 * Turns each result from the favorites flow into an update of the search view state. An idle
 * result turns loading on, and a failure turns it off. A success also turns loading off and splits
 * the favorite records into a work place, a home place and the remaining places. Each of these is
 * wrapped with the user's distance to it, taken from locationHolder.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.mapbox.search.record.FavoriteRecord
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SearchResultCollector(private val mapViewModel: SearchViewModel) :
    FlowCollector<Result2<List<FavoriteRecord>>> {
    override suspend fun emit(value: Result2<List<FavoriteRecord>>) {
        when (value) {
            is Failure -> {
                // A failure only clears the loading flag, so the places already shown stay in the
                // state.
                with(mapViewModel) {
                    mutableSearchViewState.update { currentState ->
                        currentState.copy(isLoading = false)
                    }
                }
            }

            // LoadFavoritesLambda emits IdleState when the flow starts, so this branch marks
            // loading before the first repository result arrives.
            IdleState -> {
                with(mapViewModel) {
                    mutableSearchViewState.update { currentState ->
                        currentState.copy(isLoading = true)
                    }
                }
            }

            is Success -> {
                with(mapViewModel) {
                    mutableSearchViewState.update { currentState ->
                        // Work and home are kept apart from the remaining favorites
                        val favWork: FavoriteRecord? =
                            value.data.firstOrNull { it.name.lowercase() == "work" }
                        // Matching ignores case, and when several records share a name only the
                        // first is used. For example, records named "Home" and "home" make the
                        // first one the home place, while both are left out of otherPlaces.
                        val favHome: FavoriteRecord? =
                            value.data.firstOrNull { it.name.lowercase() == "home" }
                        val otherPlaces: List<FavoritePlaceDisplayModel> = value.data
                            .filterNot { it.name.lowercase() == "work" }
                            .filterNot { it.name.lowercase() == "home" }
                            .map {
                                FavoritePlaceDisplayModel(
                                    favoriteRecord = it,
                                    distance = locationHolder.getUserDistanceTo(it.coordinate),
                                    formattedDistance = locationHolder.getFormattedUserDistanceTo(it.coordinate)
                                )
                            }
                        // Each success replaces favoritePlaces in full. It sets the work or home
                        // place to null when no record with that name is in the list.
                        currentState.copy(
                            isLoading = false,
                            workPlaceDefined = favWork?.let {
                                FavoritePlaceDisplayModel(
                                    favoriteRecord = it,
                                    distance = locationHolder.getUserDistanceTo(it.coordinate),
                                    formattedDistance = locationHolder.getFormattedUserDistanceTo(it.coordinate)
                                )
                            },
                            homePlaceDefined = favHome?.let {
                                FavoritePlaceDisplayModel(
                                    favoriteRecord = it,
                                    distance = locationHolder.getUserDistanceTo(it.coordinate),
                                    formattedDistance = locationHolder.getFormattedUserDistanceTo(it.coordinate)
                                )
                            },
                            favoritePlaces = otherPlaces
                        )
                    }
                }
            }
        }
    }
}
