package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.utils.MapBoxConst.PlaceType
import com.mapbox.search.record.FavoriteRecord

/**
 * Nullable favoritePlace, the setup flag and the place type.
 */
data class ViewState(
    val favoritePlace: FavoriteRecord?,
    val isInitialSetup:Boolean,
    val placeType: PlaceType
)
