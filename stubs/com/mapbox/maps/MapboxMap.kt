// Stand-in for the Mapbox Maps SDK map controller: keeps the camera and the loaded style the app
// sets and reads back; camera animations jump to their end. No rendering.
package com.mapbox.maps

import com.mapbox.geojson.Point

class MapboxMap internal constructor() {
    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    var style: Style? = null
        private set

    @JvmName("getStyleOrNull")
    fun getStyle(): Style? = style

    fun setCamera(cameraOptions: CameraOptions) {
        val old = cameraState
        cameraState = CameraState(
            cameraOptions.center ?: old.center,
            cameraOptions.padding ?: old.padding,
            cameraOptions.zoom ?: old.zoom,
            cameraOptions.bearing ?: old.bearing,
            cameraOptions.pitch ?: old.pitch,
        )
    }

    @JvmOverloads
    fun loadStyle(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        val loaded = Style(styleUri)
        style = loaded
        onStyleLoaded?.onStyleLoaded(loaded)
    }

    @JvmOverloads
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) = loadStyle(styleUri, onStyleLoaded)
}
