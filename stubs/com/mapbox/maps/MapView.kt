// Stand-in for the Mapbox Maps SDK map view: a plain FrameLayout holding the map controller and
// the plugins (gestures, compass, scale bar, attribution, location, annotations, view
// annotations), which keep what the app sets. No map is drawn.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.maps.viewannotation.ViewAnnotationManager

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val map = MapboxMap()

    val mapboxMap: MapboxMap
        @JvmName("mapboxMap") get() = map

    fun getMapboxMap(): MapboxMap = map

    val viewAnnotationManager: ViewAnnotationManager by lazy { ViewAnnotationManager(this) }

    /** Plugins created on first use, one per kind. */
    internal val plugins = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> plugin(type: Class<T>, create: () -> T): T = plugins.getOrPut(type, create) as T
}
