/*
 * Two actions for the direction container, each a singleton object with no data.
 */
package com.gardatec.maps.presentation.events

sealed class MapBoxDirectionContainerEvents {

    object StartNavigation : MapBoxDirectionContainerEvents()
    object OnFavoritePlace : MapBoxDirectionContainerEvents()
}
