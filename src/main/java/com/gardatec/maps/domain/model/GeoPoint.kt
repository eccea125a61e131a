/*
 * Latitude/longitude pair that converts to and from Mapbox points and Android locations.
 */
package com.gardatec.maps.domain.model

import android.location.Location
import com.mapbox.geojson.Point

data class GeoPoint(val lat: Double, val lng: Double) {

    /**
     * Mapbox points take longitude first, so the fields are passed in swapped order.
     */
    fun toPoint(): Point  = Point.fromLngLat(lng, lat)

    companion object {
        fun from(point: Point): GeoPoint = GeoPoint(point.latitude(), point.longitude())
        fun from(location: Location): GeoPoint = GeoPoint(location.latitude, location.longitude)
    }

}
