/*
 * Pushes each favorite-place view state into the details fragment's views through its binding.
 * When a state has no place, nothing changes. Otherwise the address line is refreshed on every
 * emission, but the name field is filled only during initial setup.
 */
package com.gardatec.maps.presentation.view

import com.gardatec.maps.presentation.utils.MapBoxConst
import com.gardatec.maps.presentation.viewmodel.FavoritePlaceViewState
import com.mapbox.search.result.SearchAddress
import kotlinx.coroutines.flow.FlowCollector

class FavoriteDetailsStateCollector(
    private val fragment: FavoriteDetailsAddressFragment
) : FlowCollector<FavoritePlaceViewState> {
    override suspend fun emit(value: FavoritePlaceViewState) {
        val binding = fragment.binding
        value.favoritePlace?.let { place ->
            if (value.isInitialSetup) {
                // Home and work get their predefined string resources instead of the stored place
                // name.
                when (value.placeType) {
                    MapBoxConst.PlaceType.HOME -> {
                        binding.nameInput.setText(
                            fragment.getString(
                                MapBoxConst.FavoritePredefinedPlaces.HOME.idResource
                            )
                        )
                    }
                    MapBoxConst.PlaceType.WORK -> {
                        binding.nameInput.setText(
                            fragment.getString(
                                MapBoxConst.FavoritePredefinedPlaces.WORK.idResource
                            )
                        )
                    }
                    else -> {
                        binding.nameInput.setText(place.name)
                    }
                }
            }
            binding.txtAddress.text = place.address?.formattedAddress(SearchAddress.FormatStyle.Short)
        }
    }
}
