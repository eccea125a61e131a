/*
 * Map display modes, each tying a label string, an optional Mapbox style URI and a display name
 * together. Saving uses the constant name, not the serialized name.
 */
package com.gardatec.maps.presentation.model

import androidx.annotation.StringRes
import app.mapui.data.Saveable
import app.resources7.StringResources

enum class MapMode(
    @StringRes val labelId: Int, val mapboxStyle: String?, private val serializedName: String
) : Saveable {
    /**
     * Auto has no style URI, so mapboxStyle can be null.
     */
    Auto(StringResources.traffic_mode_auto, null, "Automatic"), Day(
        StringResources.traffic_mode_day, "mapbox://styles/mapbox/light-v11", "Day"
    ),
    Night(
        StringResources.traffic_mode_night,
        "mapbox://styles/mapbox/dark-v11", "Night"
    );

    override fun getValueForSave(): String = name

    fun getSerializeName(): String = serializedName
}
