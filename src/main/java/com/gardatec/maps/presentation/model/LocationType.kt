/*
 * Plain enum of three location kinds with no data or behaviour.
 */
package com.gardatec.maps.presentation.model

enum class LocationType {
    DEFAULT,
    FAKE,
    MAPBOX
}
