// Stand-in for the Mapbox Maps SDK style: keeps the style URI and the sources and layers the
// navigation stand-ins put into it; nothing is drawn.
package com.mapbox.maps

class Style internal constructor(val styleURI: String) {
    val sources = LinkedHashMap<String, Any>()
    val layers = LinkedHashMap<String, Any>()
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
