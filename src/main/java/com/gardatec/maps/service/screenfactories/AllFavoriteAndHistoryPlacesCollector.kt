/*
 * Turns each favorites result into screen state: loading sets the busy flag, and a success splits
 * the records into a predefined work place, a predefined home place and the remaining favorites,
 * each wrapped with the user's distance to it. Other states leave the screen unchanged.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.mapbox.search.record.FavoriteRecord
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.network.ResultState

class AllFavoriteAndHistoryPlacesCollector(private val screen: MapboxMapScreen) :
    FlowCollector<ResultState<List<FavoriteRecord>>> {
    override suspend fun emit(value: ResultState<List<FavoriteRecord>>) {
        when(value) {
            is ResultState.Loading -> { screen.isLoading = true }
            is ResultState.Success -> {
                screen.isLoading = false
                // Matching ignores case and compares against the enum constant's name, so "Work"
                // and "WORK" both count; if several records match, only the first becomes the work
                // place.
                val predefineWorkPlace = value.data.firstOrNull {
                    it.name.lowercase() == MapBoxConst.FavoritePredefinedPlaces.WORK.name.lowercase()
                }
                val predefineHomePlace = value.data.firstOrNull {
                    it.name.lowercase() == MapBoxConst.FavoritePredefinedPlaces.HOME.name.lowercase()
                }
                // Every record with a matching name is dropped here, not just the first one, so
                // extra records named like a predefined place never reach the general list.
                val filteredWork = value.data.filter {
                    it.name.lowercase() != MapBoxConst.FavoritePredefinedPlaces.WORK.name.lowercase()
                }
                val filteredHome = filteredWork.filter {
                    it.name.lowercase() != MapBoxConst.FavoritePredefinedPlaces.HOME.name.lowercase()
                }
                // The general list therefore holds records named neither work nor home, in their
                // original order.
                screen.favoritePlaces = filteredHome.map {
                    FavoritePlaceDisplayModel(
                        place = it,
                        distanceToPlace = screen.getUserDistanceTo(it.coordinate),
                        distanceToFormatted = screen.locationHolder.getFormattedUserDistanceTo(it.coordinate)
                    )
                }
                // When no predefined place is found, null is written, which clears any earlier
                // value on the screen.
                screen.workPlaceDefined =
                    if (predefineWorkPlace == null) null else FavoritePlaceDisplayModel(
                        place = predefineWorkPlace,
                        distanceToPlace = screen.getUserDistanceTo(predefineWorkPlace.coordinate),
                        distanceToFormatted = screen.locationHolder.getFormattedUserDistanceTo(
                            predefineWorkPlace.coordinate
                        )
                    )


                screen.homePlaceDefined =
                    if (predefineHomePlace == null) null else FavoritePlaceDisplayModel(
                        place = predefineHomePlace,
                        distanceToPlace = screen.getUserDistanceTo(predefineHomePlace.coordinate),
                        distanceToFormatted = screen.locationHolder.getFormattedUserDistanceTo(
                            predefineHomePlace.coordinate
                        )
                    )
            }
            else -> {}
        }
    }
}
