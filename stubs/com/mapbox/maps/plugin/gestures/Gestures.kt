// Stand-in for the Mapbox Maps SDK gestures plugin: keeps the gesture switches and the click,
// long-click and move listeners the app registers; dispatchMapClick and friends call them.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin internal constructor() {
    var quickZoomEnabled = true
    var rotateEnabled = true
    var scrollEnabled = true
    var pitchEnabled = true

    private val clickListeners = ArrayList<OnMapClickListener>()
    private val longClickListeners = ArrayList<OnMapLongClickListener>()
    internal val moveListeners = ArrayList<OnMoveListener>()

    fun addOnMapClickListener(listener: OnMapClickListener) { clickListeners += listener }
    fun addOnMapLongClickListener(listener: OnMapLongClickListener) { longClickListeners += listener }
    fun addOnMoveListener(listener: OnMoveListener) { moveListeners += listener }

    /** A tap on the map at [point]: listeners are asked in order until one consumes it. */
    fun dispatchMapClick(point: Point): Boolean = clickListeners.toList().any { it.onMapClick(point) }

    fun dispatchMapLongClick(point: Point): Boolean = longClickListeners.toList().any { it.onMapLongClick(point) }
}

private val gesturePlugins = java.util.WeakHashMap<MapboxMap, GesturesPlugin>()

private val MapboxMap.gesturesPlugin: GesturesPlugin
    get() = synchronized(gesturePlugins) { gesturePlugins.getOrPut(this) { GesturesPlugin() } }

val MapView.gestures: GesturesPlugin
    get() = mapboxMap.gesturesPlugin

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) = gesturesPlugin.addOnMapClickListener(listener)

fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) = gesturesPlugin.addOnMapLongClickListener(listener)

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) = gesturesPlugin.addOnMoveListener(listener)
