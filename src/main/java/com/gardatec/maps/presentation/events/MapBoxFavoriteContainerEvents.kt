/*
 * Actions for the favorite container: save or delete the favorite place, or pass along a changed
 * name.
 */
package com.gardatec.maps.presentation.events

sealed class MapBoxFavoriteContainerEvents {

    object OnSaveFavoritePlace : MapBoxFavoriteContainerEvents()
    object OnDeleteFavoritePlace : MapBoxFavoriteContainerEvents()
    data class OnFavoriteNameChanged(val name : String) : MapBoxFavoriteContainerEvents()
}
