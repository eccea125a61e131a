package app.location

import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationObserver
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Location provider navigation listens to. It hands on the updates of two sources: the primary
 * one, and the secondary one while the primary has sent nothing.
 */
class CustomLocationProvider : DeviceLocationProvider {
    private val observers = CopyOnWriteArraySet<LocationObserver>()
    @Volatile
    private var hasPrimary = false

    override fun addLocationObserver(observer: LocationObserver) {
        observers.add(observer)
    }

    override fun removeLocationObserver(observer: LocationObserver) {
        observers.remove(observer)
    }

    private fun dispatch(locations: List<Location>) {
        observers.forEach { it.onLocationUpdateReceived(locations) }
    }

    companion object {
        @JvmStatic
        fun onPrimaryLocationUpdate(provider: CustomLocationProvider, locations: List<Location>) {
            provider.hasPrimary = true
            provider.dispatch(locations)
        }

        @JvmStatic
        fun onSecondaryLocationUpdate(provider: CustomLocationProvider, locations: List<Location>) {
            if (!provider.hasPrimary) provider.dispatch(locations)
        }
    }
}
