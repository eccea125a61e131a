package com.gardatec.maps.presentation.adapter

import app.core.formatLatLng
import com.gardatec.maps.presentation.model.PointWithName

data class DestinationItem(
    private var point: PointWithName?,
    private var typedName: String? = null
) {
    /**
     * The display name is chosen in this order: the point's name, then the typed text, then the
     * formatted coordinates, else an empty string.
     */
    fun getDisplayName(): String {
        // If we have a named point, show that
        point?.name?.let { return it }

        // If user has typed something, show that
        typedName?.let { return it }

        // Otherwise show LatLng if available
        return point?.point?.let { it.formatLatLng() } ?: ""
    }

    fun getPoint(): PointWithName? {
        return point
    }

    /**
     * With a point, the name is written into that PointWithName itself, so every holder of it sees
     * the change. typedName is set only when there is no point.
     */
    fun setName(name: String) {
        if (point != null) {
            point!!.name = name
        } else {
            typedName = name
        }
    }
}
