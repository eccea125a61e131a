package mapsdi

import app.location.CustomLocationHolder
import app.location.CustomLocationProvider
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.DeviceLocationProviderFactory
import com.mapbox.common.location.LocationError
import com.mapbox.common.location.LocationProviderRequest

/**
 * Builds the provider navigation reads its locations from and leaves it in the holder, where the
 * navigation controller switches it between the device and the simulated source. Every build
 * after the first hands back the provider already held.
 */
class CustomLocationProviderFactory(
    private val customLocationHolder: CustomLocationHolder
) : DeviceLocationProviderFactory {

    override fun build(request: LocationProviderRequest): Expected<LocationError, DeviceLocationProvider> {
        val provider = customLocationHolder.customLocationProvider
            ?: CustomLocationProvider().also { customLocationHolder.customLocationProvider = it }
        return ExpectedFactory.createValue(provider)
    }
}
