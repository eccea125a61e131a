/*
 * Outcomes sent from favorite handling: success with a place name, a request to navigate, an
 * error, or closing the dialog.
 */
package com.gardatec.maps.presentation.events

import com.mapbox.geojson.Point

sealed class MapBoxFavoriteEvents {

    data class ShowSuccess(val placeName : String) : MapBoxFavoriteEvents()
    /**
     * The point is nullable, but a name must be given.
     */
    data class OnStartNavigation(val navigationPoint : Point?, val pointName : String) : MapBoxFavoriteEvents()
    object ShowError : MapBoxFavoriteEvents()
    object CloseDialog : MapBoxFavoriteEvents()
}
