/*
 * Defines two immutable view states. One describes the favorite place being set up, with its
 * record, setup flag and place type. The other describes a displayed place, with its category,
 * favorite or search model, image, address, distance and category text.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.model.SearchResultDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxConst.PlaceType
import com.mapbox.search.record.FavoriteRecord

data class FavoritePlaceViewState(
    val favoritePlace: FavoriteRecord?,
    val isInitialSetup:Boolean,
    val placeType: PlaceType
)

data class ViewState(
    val isInitialSetup: Boolean,
    val categoryResult: CategoryItemPlaceDisplayModel?,
    val favoritePlace: FavoritePlaceDisplayModel?,
    val searchPlace: SearchResultDisplayModel?,
    val image: Int?,
    val address: String,
    val distance: Double?,
    val category: String
)
