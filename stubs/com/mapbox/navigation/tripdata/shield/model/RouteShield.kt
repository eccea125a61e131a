// Stand-in for the Mapbox Navigation road shield types. The stand-in maneuvers carry no shields,
// so a shield request answers with an empty list.
package com.mapbox.navigation.tripdata.shield.model

import com.mapbox.bindgen.Expected

class RouteShieldError(val url: String?, val errorMessage: String)

class RouteShieldResult(val shield: ByteArray, val origin: String?)

interface RouteShieldCallback {
    fun onRoadShields(shields: List<Expected<RouteShieldError, RouteShieldResult>>)
}
