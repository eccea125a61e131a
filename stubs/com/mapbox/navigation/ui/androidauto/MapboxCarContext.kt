// Stand-in for the Mapbox Navigation Android Auto context: ties the car session's lifecycle to
// the car map; the car context is the session's, taken when the session is created.
package com.mapbox.navigation.ui.androidauto

import androidx.car.app.CarContext
import androidx.car.app.Session
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mapbox.maps.extension.androidauto.MapboxCarMap

class MapboxCarContext(val lifecycle: Lifecycle, val mapboxCarMap: MapboxCarMap) {
    private var session: Session? = null

    init {
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (source is Session) session = source
            if (event == Lifecycle.Event.ON_DESTROY) session = null
        })
    }

    val carContext: CarContext
        get() = session?.carContext
            ?: throw IllegalStateException("MapboxCarContext is used before its car session was created")
}
