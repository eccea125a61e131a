/*
 * Copies a saved favorite record and its place type from the SavedStateHandle into the address
 * view model's favoritePlaceState. A missing type falls back to GENERAL, while a missing record is
 * stored as null.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.mapbox.search.record.FavoriteRecord
import kotlinx.coroutines.flow.update

class FavoriteLoadLambda(
    private val viewModel: AddressViewModel,
    private val savedStateHandle: SavedStateHandle
) {
    suspend fun run() {

        val favoriteRecord = savedStateHandle.get<FavoriteRecord>("KEY_FAVORITE_PLACE")
        val placeType =
            savedStateHandle.get<MapBoxConst.PlaceType>("KEY_FAVORITE_PLACE_TYPE") ?: MapBoxConst.PlaceType.GENERAL
        viewModel.favoritePlaceState.update {
            it.copy(
                favoritePlace = favoriteRecord,
                placeType = placeType
            )
        }
    }
}
