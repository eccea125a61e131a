// Stand-in for the Mapbox Maps SDK annotation plugin: hands out the annotation managers of a map.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin internal constructor(internal val mapView: MapView) {
    internal val managers = ArrayList<Any>()
}

val MapView.annotations: AnnotationPlugin
    get() = plugin(AnnotationPlugin::class.java) { AnnotationPlugin(this) }
