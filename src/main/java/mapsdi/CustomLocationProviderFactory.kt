package mapsdi

import app.location.CustomLocationHolder
import app.location.CustomLocationProvider
import app.location.LocationForwarder
import com.gardatec.maps.domain.utility.LocationHolder
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.DeviceLocationProviderFactory
import com.mapbox.common.location.LocationError
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.common.location.toCommonLocation
import dortavio.core.common.ApplicationScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Builds the provider navigation reads its locations from and leaves it in the holder, where the
 * navigation controller switches it between the device and the simulated source. Every build
 * after the first hands back the provider already held. Its device source is the phone's
 * location, as the foreground service keeps it in [locationHolder], handed on through a
 * LocationForwarder of kind 0.
 */
class CustomLocationProviderFactory(
    private val customLocationHolder: CustomLocationHolder,
    private val locationHolder: LocationHolder,
    private val applicationScope: ApplicationScope,
) : DeviceLocationProviderFactory {

    override fun build(request: LocationProviderRequest): Expected<LocationError, DeviceLocationProvider> {
        val provider = customLocationHolder.customLocationProvider
            ?: CustomLocationProvider().also {
                customLocationHolder.customLocationProvider = it
                val forwarder = LocationForwarder(it, 0)
                locationHolder.locationViewState.mapNotNull { state -> state.location }
                    .onEach { location -> forwarder.onLocationUpdateReceived(listOf(location.toCommonLocation())) }
                    .launchIn(applicationScope)
            }
        return ExpectedFactory.createValue(provider)
    }
}
