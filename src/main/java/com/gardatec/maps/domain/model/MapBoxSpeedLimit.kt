/*
 * Holds a speed limit value that may be absent, as null.
 */
package com.gardatec.maps.domain.model

data class MapBoxSpeedLimit(val speedLimit: Double?)
