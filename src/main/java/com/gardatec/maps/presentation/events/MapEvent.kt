/*
 * Stateless map signals: reload the map style, or fine location permission was granted.
 */
package com.gardatec.maps.presentation.events

sealed class MapEvent {
    object RefreshMapsStyle : MapEvent()
    object FineLocationGranted : MapEvent()
}
