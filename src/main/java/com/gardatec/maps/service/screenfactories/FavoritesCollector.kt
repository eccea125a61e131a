/*
 * Turns favorite-place results into screen state. An idle result marks the lists as loading. A
 * success ends loading and splits the records into a work place, a home place and the remaining
 * favorites, wrapping each with its distance from the user both as a number and as formatted text.
 * Any other result, including null, changes nothing.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.mapbox.search.record.FavoriteRecord
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.FlowCollector

class FavoritesCollector(private val screen: NavigationMapScreen) : FlowCollector<Result2<List<FavoriteRecord>>?> {
    override suspend fun emit(response: Result2<List<FavoriteRecord>>?) {
        when (response) {
            is IdleState -> {
                screen.listsLoading = true
            }

            is Success -> {
                screen.listsLoading = false
                val workRecord =
                    response.data.find { it.name.lowercase() == "WORK".lowercase() }

                val homeRecord =
                    response.data.find { it.name.lowercase() == "HOME".lowercase() }

                // Every record named work or home, in any case, is removed here. In the example
                // above, the second "home" therefore appears nowhere, and this list holds only
                // "Gym".
                val otherData = response.data.filter { records ->
                    records.name.lowercase() != "WORK".lowercase()
                }.filter { records ->
                    records.name.lowercase() != "HOME".lowercase()
                }
                screen.setFavoritePlaces(otherData.map { _favoriteRecord ->
                    FavoritePlaceDisplayModel(
                        _favoriteRecord,
                        screen.distanceTo(
                            _favoriteRecord.coordinate
                        ),
                        screen.locationHolder.getFormattedUserDistanceTo(
                            _favoriteRecord.coordinate
                        )
                    )
                })
                // Passes null when no work record exists, and the home setter below does the same.
                screen.setWorkPlaceDefined(workRecord?.let {
                    FavoritePlaceDisplayModel(
                        workRecord,
                        screen.distanceTo(
                            workRecord.coordinate
                        ),
                        screen.locationHolder.getFormattedUserDistanceTo(
                            workRecord.coordinate
                        )
                    )
                })
                screen.setHomePlaceDefined(homeRecord?.let {
                    FavoritePlaceDisplayModel(
                        homeRecord,
                        screen.distanceTo(
                            homeRecord.coordinate
                        ),
                        screen.locationHolder.getFormattedUserDistanceTo(
                            homeRecord.coordinate
                        )
                    )
                })
            }
            else -> {}
        }
    }
}
