// Stand-in for the Mapbox Maps SDK view annotation manager: inflates the app's window layouts
// into the map view and keeps them with their options until removed. Views are not placed on a
// map position.
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.ViewAnnotationOptions

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val views = LinkedHashMap<View, ViewAnnotationOptions>()

    val annotations: Map<View, ViewAnnotationOptions> get() = LinkedHashMap(views)

    fun addViewAnnotation(@LayoutRes resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        addViewAnnotation(view, options)
        return view
    }

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        views[view] = options
        mapView.addView(view)
    }

    fun removeViewAnnotation(view: View): Boolean {
        mapView.removeView(view)
        return views.remove(view) != null
    }

    fun removeAllViewAnnotations() {
        views.keys.forEach { mapView.removeView(it) }
        views.clear()
    }
}

fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder = apply { this.geometry = geometry }

fun ViewAnnotationOptions.Builder.annotatedLayerFeature(layerId: String): ViewAnnotationOptions.Builder =
    apply { this.annotatedLayerId = layerId }

fun ViewAnnotationOptions.Builder.annotationAnchors(vararg blocks: ViewAnnotationAnchorConfig.Builder.() -> Unit): ViewAnnotationOptions.Builder =
    variableAnchors(blocks.map { ViewAnnotationAnchorConfig.Builder().apply(it).build() })
