/*
 * A Mapbox point paired with an optional name, serialized to JSON with Gson.
 */
package com.gardatec.maps.presentation.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.mapbox.geojson.Point
import com.mapbox.geojson.gson.GeoJsonAdapterFactory

@Keep
data class PointWithName constructor(val point: Point?, var name: String?) {
    /**
     * Gives null point and name, so Gson can build instances with this constructor.
     */
    constructor() : this(null, null)

    fun toJson(): String {
        val gsonBuilder: GsonBuilder = GsonBuilder()
        // Without this factory Gson can't serialize the Mapbox Point. A new builder is made on
        // each call.
        gsonBuilder.registerTypeAdapterFactory(GeoJsonAdapterFactory.create())
        return gsonBuilder.create().toJson(this)
    }

    companion object
}
