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
 * Gives navigation the provider kept in the holder, creating and storing one on first use.
 */
class CustomLocationProviderFactory(
    private val holder: CustomLocationHolder
) : DeviceLocationProviderFactory {
    override fun build(request: LocationProviderRequest): Expected<LocationError, DeviceLocationProvider> {
        val provider = holder.customLocationProvider
            ?: CustomLocationProvider().also { holder.customLocationProvider = it }
        return ExpectedFactory.createValue(provider)
    }
}
