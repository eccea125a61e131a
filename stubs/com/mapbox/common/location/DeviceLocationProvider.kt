// Stand-in for the Mapbox Common device location provider API: a provider hands location
// updates to its observers; a factory builds the provider navigation listens to.
package com.mapbox.common.location

import com.mapbox.bindgen.Expected

fun interface LocationObserver {
    fun onLocationUpdateReceived(locations: List<Location>)
}

interface DeviceLocationProvider {
    fun addLocationObserver(observer: LocationObserver)
    fun removeLocationObserver(observer: LocationObserver)
}

class LocationProviderRequest

class LocationError(val code: String, val message: String)

fun interface DeviceLocationProviderFactory {
    fun build(request: LocationProviderRequest): Expected<LocationError, DeviceLocationProvider>
}
