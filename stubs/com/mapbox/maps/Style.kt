// Stand-in for the Mapbox Maps SDK style: keeps the style URI and the sources, layers and
// images the app and the navigation stand-ins put into it; nothing is drawn.
package com.mapbox.maps

import android.graphics.Bitmap

class Style internal constructor(val styleURI: String) {
    val sources = LinkedHashMap<String, Any>()
    val layers = LinkedHashMap<String, Any>()
    val images = LinkedHashMap<String, Bitmap>()

    fun isStyleLoaded(): Boolean = true

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12"
    }
}
